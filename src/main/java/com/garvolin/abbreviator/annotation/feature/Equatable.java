package com.garvolin.abbreviator.annotation.feature;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Generates {@code hashCode} and {@code equals} methods.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Equatable {

	/**
	 * Returns a condition whether or not evaluates super class {@code fields}.
	 * @return a condition
	 */
	boolean evaluateSuperclass() default true;
}
