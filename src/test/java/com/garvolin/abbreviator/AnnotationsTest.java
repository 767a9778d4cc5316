/*
 * Checks through reflection that the assertion and feature annotations can be read at run time,
 * and what default element values the feature annotations report. Marked is only a reflection
 * target: it carries every feature annotation, and its fields carry the assertion annotations. One
 * check also reads the parameter annotations of Strings.parseDateTime. A null from getAnnotation
 * means the annotation is absent at run time, so each presence check uses assertNotNull. The types
 * helper gathers annotation classes so that several presence checks can share one loop.
 */
package com.garvolin.abbreviator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garvolin.abbreviator.annotation.assertion.FiniteNumber;
import com.garvolin.abbreviator.annotation.assertion.GreaterThan;
import com.garvolin.abbreviator.annotation.assertion.GreaterThanOrEqualTo;
import com.garvolin.abbreviator.annotation.assertion.InRange;
import com.garvolin.abbreviator.annotation.assertion.LessThan;
import com.garvolin.abbreviator.annotation.assertion.LessThanOrEqualTo;
import com.garvolin.abbreviator.annotation.assertion.Negative;
import com.garvolin.abbreviator.annotation.assertion.Nonempty;
import com.garvolin.abbreviator.annotation.assertion.Nonnull;
import com.garvolin.abbreviator.annotation.assertion.NonnullAll;
import com.garvolin.abbreviator.annotation.assertion.Nonzero;
import com.garvolin.abbreviator.annotation.assertion.Positive;
import com.garvolin.abbreviator.annotation.assertion.ValidNumber;
import com.garvolin.abbreviator.annotation.feature.Access;
import com.garvolin.abbreviator.annotation.feature.Accessible;
import com.garvolin.abbreviator.annotation.feature.DTO;
import com.garvolin.abbreviator.annotation.feature.Equatable;
import com.garvolin.abbreviator.annotation.feature.ExcludedFrom;
import com.garvolin.abbreviator.annotation.feature.InitializeFieldsByConstructor;
import com.garvolin.abbreviator.annotation.feature.Serializable;
import com.garvolin.abbreviator.annotation.feature.Stringable;
import com.garvolin.abbreviator.annotation.feature.Utility;
import com.garvolin.abbreviator.annotation.feature.VO;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;

public class AnnotationsTest {

    /**
     * Every annotation here is declared without elements, so the tests below see only default
     * values.
     */
    @DTO @VO @Equatable @Stringable @Serializable @Utility @InitializeFieldsByConstructor
    static class Marked {
        /**
         * ExcludedFrom names Stringable.class. The last check in the feature test compares against
         * exactly this one-element array.
         */
        @Nonnull @Nonempty @Nonzero @NonnullAll @Accessible @ExcludedFrom(Stringable.class)
        String name;
        /**
         * The bound values are strings and are compared as text, not as numbers.
         */
        @Positive @FiniteNumber @ValidNumber @GreaterThan("0") @GreaterThanOrEqualTo("1")
        @LessThan("10") @LessThanOrEqualTo("9") @InRange(from = "1", to = "9")
        double size;
        @Negative
        int offset;
    }

    @Test
    public void assertionMarkersAreReadAtRunTime() throws Exception {
        // getMethod needs the exact parameter types. Index [1] is the second parameter and [0] is
        // its first annotation, so putting another annotation before Nonnull there would break
        // this check.
        final Method parse = Strings.class.getMethod("parseDateTime", String.class, String.class);
        assertEquals(Nonnull.class, parse.getParameterAnnotations()[1][0].annotationType());
        final Field name = Marked.class.getDeclaredField("name");
        // The simple name is the failure message, so a failed run names the missing annotation.
        for (Class<? extends Annotation> type : types(Nonnull.class, Nonempty.class, Nonzero.class, NonnullAll.class)) {
            assertNotNull(type.getSimpleName(), name.getAnnotation(type));
        }
        final Field size = Marked.class.getDeclaredField("size");
        for (Class<? extends Annotation> type : types(Positive.class, FiniteNumber.class, ValidNumber.class)) {
            assertNotNull(type.getSimpleName(), size.getAnnotation(type));
        }
        // value() returns the literal string given on the field, for example "0" for GreaterThan.
        assertEquals("0", size.getAnnotation(GreaterThan.class).value());
        assertEquals("1", size.getAnnotation(GreaterThanOrEqualTo.class).value());
        assertEquals("10", size.getAnnotation(LessThan.class).value());
        assertEquals("9", size.getAnnotation(LessThanOrEqualTo.class).value());
        assertEquals("1", size.getAnnotation(InRange.class).from());
        assertEquals("9", size.getAnnotation(InRange.class).to());
        assertNotNull(Marked.class.getDeclaredField("offset").getAnnotation(Negative.class));
    }

    @Test
    public void featureMarkersAreReadAtRunTimeWithDefaults() throws Exception {
        // DTO is applied bare, so the test expects these defaults: PUBLIC getter, PUBLIC setter
        // and defensive copying on.
        final DTO dto = Marked.class.getAnnotation(DTO.class);
        assertEquals(Access.PUBLIC, dto.get());
        assertEquals(Access.PUBLIC, dto.set());
        assertTrue(dto.makeDefensiveCopy());
        assertTrue(Marked.class.getAnnotation(Equatable.class).evaluateSuperclass());
        assertTrue(Marked.class.getAnnotation(Stringable.class).evaluateSuperclass());
        // The defaults give the final-fields constructor PUBLIC access and the all-fields
        // constructor NONE.
        final InitializeFieldsByConstructor init = Marked.class.getAnnotation(InitializeFieldsByConstructor.class);
        assertEquals(Access.PUBLIC, init.finalFieldsInitializer());
        assertEquals(Access.NONE, init.allFieldsInitializer());
        // These three are checked only for presence, since they are applied without elements.
        for (Class<? extends Annotation> type : types(VO.class, Serializable.class, Utility.class)) {
            assertNotNull(type.getSimpleName(), Marked.class.getAnnotation(type));
        }
        final Field name = Marked.class.getDeclaredField("name");
        // Accessible has the same defaults as DTO: PUBLIC get and set, with defensive copying on.
        final Accessible accessible = name.getAnnotation(Accessible.class);
        assertEquals(Access.PUBLIC, accessible.get());
        assertEquals(Access.PUBLIC, accessible.set());
        assertTrue(accessible.makeDefensiveCopy());
        assertArrayEquals(new Class<?>[] {Stringable.class}, name.getAnnotation(ExcludedFrom.class).value());
    }

    /**
     * SafeVarargs is allowed because the method is private and static. Returning the varargs array
     * itself gives a generic Class array without building one explicitly.
     */
    @SafeVarargs
    private static Class<? extends Annotation>[] types(Class<? extends Annotation>... types) {
        return types;
    }
}
