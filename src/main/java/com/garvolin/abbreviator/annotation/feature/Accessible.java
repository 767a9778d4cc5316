package com.garvolin.abbreviator.annotation.feature;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies that a field is provided with getter and setter.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Accessible {
	
	/**
	 * Returns an access level of the getter.
	 * @return an access level
	 */
	Access get() default Access.PUBLIC;
	
	/**
	 * Returns an access level of the setter.
	 * @return an access level
	 */
	Access set() default Access.PUBLIC;
	
	/**
	 * Returns whether or not making defensive copies for a mutable object.
	 * 
	 * @return true if makes defensive copies, otherwise false.
	 */
	boolean makeDefensiveCopy() default true;
}
