package com.garvolin.abbreviator.annotation.feature;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies that a class represents a Data Transfer Object.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DTO {
	
	/**
	 * Returns an access level of the getters.
	 * @return an access level
	 */
	Access get() default Access.PUBLIC;
	
	/**
	 * Returns an access level of the setters.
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
