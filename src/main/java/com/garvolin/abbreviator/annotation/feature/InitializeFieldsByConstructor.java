package com.garvolin.abbreviator.annotation.feature;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies to generate versatile constructors which initialize all/final fields by arguments.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface InitializeFieldsByConstructor {
	
	/**
	 * Get an access level of a constructor that initializes final fields.
	 * @return an access level of a constructor
	 */
	Access finalFieldsInitializer() default Access.PUBLIC;
	
	/**
	 * Get an access level of a constructor that initializes all fields.  If NONE is set, a constructor is not generated.
	 * @return an access level of a constructor that initializes all fields
	 */
	Access allFieldsInitializer() default Access.NONE;
}
