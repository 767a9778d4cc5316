package com.garvolin.abbreviator.annotation.assertion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies that a target is in a specific range.
 */
@Documented
@Target({ ElementType.PARAMETER, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface InRange {
	/**
	 * Returns a String value which represents the lower limit value.
	 * @return a String value
	 */
	String from();
	
	/**
	 * Returns a String value which represents the upper limit value.
	 * @return a String value
	 */
	String to();
}
