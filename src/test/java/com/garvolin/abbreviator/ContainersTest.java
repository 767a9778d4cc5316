/*
 * Checks the Containers factory and conversion methods across every kind of source: varargs or
 * arrays, Collection, a plain Iterable, Iterator and Enumeration. ABC is the shared expected
 * content. ITERABLE makes the code take the non-Collection path. Conversions given null are
 * expected to return null. The replaceNullWithEmpty overloads are instead expected to turn null
 * into empty values, using the shared Constants arrays for primitives.
 */
package com.garvolin.abbreviator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.Test;

public class ContainersTest {

    /**
     * This is a fixed-size list that every test reads and none changes.
     */
    private static final List<String> ABC = Arrays.asList("a", "b", "c");

    /** Collection ではない Iterable です。 */
    private static final Iterable<String> ITERABLE = ABC::iterator;

    @Test
    public void emptyContainers() {
        assertEquals(0, Containers.emptyArray().length);
        // Assigning the result to String[] inserts a runtime cast, so this line also checks that
        // the array really has String as its element type.
        final String[] none = Containers.emptyArray(String.class);
        assertEquals(0, none.length);
        assertTrue(Containers.emptyList().isEmpty());
        assertTrue(Containers.emptyList(String.class).isEmpty());
        assertTrue(Containers.emptySet().isEmpty());
        assertTrue(Containers.emptySet(String.class).isEmpty());
        assertTrue(Containers.emptyMap().isEmpty());
        assertTrue(Containers.emptyMap(String.class, Integer.class).isEmpty());
        assertFalse(Containers.emptyIterator().hasNext());
        assertFalse(Containers.emptyIterator(String.class).hasNext());
        assertFalse(Containers.emptyEnumeration().hasMoreElements());
        assertFalse(Containers.emptyEnumeration(String.class).hasMoreElements());
    }

    @Test
    public void toArrayFromEachSource() {
        final String[] given = {"a", "b"};
        // assertSame shows that an array argument is returned as is, not copied.
        assertSame(given, Containers.toArray(given));
        final String[] expected = {"a", "b", "c"};
        // Each source must give the same three elements in the same order.
        assertArrayEquals(expected, Containers.toArray(ABC.iterator(), String.class));
        assertArrayEquals(expected, Containers.toArray(ABC, String.class));
        assertArrayEquals(expected, Containers.toArray(ITERABLE, String.class));
        final String[] fromEnumeration = Containers.toArray(Collections.enumeration(ABC), String.class);
        assertArrayEquals(expected, fromEnumeration);
        // The cast chooses the List overload. A null source gives null, not an empty array.
        assertNull(Containers.toArray((List<String>)null, String.class));
    }

    @Test
    public void toArrayRejectsNullElementType() {
        try {
            // A null element type must raise IllegalArgumentException whose message contains the
            // parameter name "elementType".
            Containers.toArray(ABC, null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("elementType"));
        }
    }

    @Test
    public void toIterator() {
        // toList drains each iterator into a list so its content can be compared with ABC.
        assertEquals(ABC, Containers.toList(Containers.toIterator("a", "b", "c")));
        assertEquals(ABC, Containers.toList(Containers.toIterator(ITERABLE)));
        assertEquals(ABC, Containers.toList(Containers.toIterator(Collections.enumeration(ABC))));
        // The cast passes a null array to the varargs overload, rather than a one-element array
        // holding null. The expected result is null.
        assertNull(Containers.toIterator((Object[])null));
        // With one element, the second next() must throw NoSuchElementException and remove() must
        // be unsupported, so the iterator is read-only.
        final Iterator<String> iterator = Containers.toIterator("a");
        iterator.next();
        try {
            iterator.next();
            fail();
        } catch (NoSuchElementException expected) {}
        try {
            iterator.remove();
            fail();
        } catch (UnsupportedOperationException expected) {}
    }

    @Test
    public void toList() {
        assertEquals(ABC, Containers.toList("a", "b", "c"));
        // ArrayDeque is a Collection but not a List, which covers the general Collection path.
        assertEquals(ABC, Containers.toList(new ArrayDeque<>(ABC)));
        assertEquals(ABC, Containers.toList(ITERABLE));
        assertEquals(ABC, Containers.toList(ABC.iterator()));
        assertEquals(ABC, Containers.toList(Collections.enumeration(ABC)));
        assertNull(Containers.toList((List<String>)null));
    }

    @Test
    public void toSet() {
        // Turning the set into a list exposes its order: "b" then "a", so the duplicate is dropped
        // and first-seen order is kept. The checks that follow compare through HashSet equality,
        // which ignores order.
        assertEquals(Arrays.asList("b", "a"), Containers.toList(Containers.toSet("b", "a", "b")));
        final HashSet<String> expected = new HashSet<>(ABC);
        assertEquals(expected, Containers.toSet(ABC));
        assertEquals(expected, Containers.toSet(ITERABLE));
        assertEquals(expected, Containers.toSet(ABC.iterator()));
        assertEquals(expected, Containers.toSet(Collections.enumeration(ABC)));
    }

    @Test
    public void toEnumeration() {
        assertEquals(ABC, Collections.list(Containers.toEnumeration("a", "b", "c")));
        assertEquals(ABC, Collections.list(Containers.toEnumeration(ITERABLE)));
        assertEquals(ABC, Collections.list(Containers.toEnumeration(ABC.iterator())));
        // A null iterator gives null, not an empty enumeration.
        assertNull(Containers.toEnumeration((Iterator<String>)null));
    }

    @Test
    public void nullToEmpty() {
        // Each null primitive array must map to the same shared Constants instance, checked by
        // identity. For Object[] only the length is checked.
        assertSame(Constants.EMPTY_DOUBLE_ARRAY, Containers.replaceNullWithEmpty((double[])null));
        assertSame(Constants.EMPTY_FLOAT_ARRAY, Containers.replaceNullWithEmpty((float[])null));
        assertSame(Constants.EMPTY_LONG_ARRAY, Containers.replaceNullWithEmpty((long[])null));
        assertSame(Constants.EMPTY_INT_ARRAY, Containers.replaceNullWithEmpty((int[])null));
        assertSame(Constants.EMPTY_SHORT_ARRAY, Containers.replaceNullWithEmpty((short[])null));
        assertSame(Constants.EMPTY_CHAR_ARRAY, Containers.replaceNullWithEmpty((char[])null));
        assertSame(Constants.EMPTY_BYTE_ARRAY, Containers.replaceNullWithEmpty((byte[])null));
        assertEquals(0, Containers.replaceNullWithEmpty((Object[])null).length);
        final int[] given = {1};
        // A non-null argument comes back as the same reference, both for arrays here and for the
        // list further down.
        assertSame(given, Containers.replaceNullWithEmpty(given));
        // Null Set, List and Map each become an empty container of the matching type.
        assertTrue(Containers.replaceNullWithEmpty((Set<String>)null).isEmpty());
        assertTrue(Containers.replaceNullWithEmpty((List<String>)null).isEmpty());
        assertTrue(Containers.replaceNullWithEmpty((Map<String, String>)null).isEmpty());
        assertSame(ABC, Containers.replaceNullWithEmpty(ABC));
    }
}
