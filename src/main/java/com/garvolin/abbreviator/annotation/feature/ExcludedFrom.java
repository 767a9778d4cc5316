package com.garvolin.abbreviator.annotation.feature;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies to exclude a target field from a specific feature.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcludedFrom{
	/**
	 * Returns the array of feature annotation type to which a target
	 * field is excluded.
	 * @return an array of excluded annotation type
	 */
	Class<? extends Annotation> [] value();
}
