package com.garvolin.abbreviator.annotation.feature;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies that a class represents Value Object.  A Value Object qualifies for the following conditions:
 * <ul>
 *   <li>equalities by their immutable values.</li>
 *   <li>immutability.</li>
 *   <li>self-validation.</li>
 * </ul>
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface VO {
}
