/*
 * Fixes the expected output of Strings for rendering values, truncating and padding, converting
 * case styles, replacing null and parsing dates. Most checks compare exact results; a few check
 * that bad input raises IllegalArgumentException with a message naming the bad parameter. Expected
 * dates come from the date helper, which builds them in the default time zone, so the parse
 * results are expected in that zone too.
 */
package com.garvolin.abbreviator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class StringsTest {

    @Test
    public void toStringOfObjectsAndArrays() {
        // The cast chooses the Object overload, and null comes back as null.
        assertNull(Strings.toString((Object)null));
        assertEquals("42", Strings.toString(42));
        // Nested arrays are rendered recursively, so the inner String array shows its elements
        // instead of an identity string.
        assertEquals("[a, [b, c]]", Strings.toString(new Object[] {"a", new String[] {"b", "c"}}));
        assertEquals("[1.5]", Strings.toString(new double[] {1.5}));
        assertEquals("[1.5]", Strings.toString(new float[] {1.5f}));
        assertEquals("[7]", Strings.toString(new long[] {7}));
        assertEquals("[1, 2]", Strings.toString(new int[] {1, 2}));
        assertEquals("[3]", Strings.toString(new short[] {3}));
        assertEquals("[x]", Strings.toString(new char[] {'x'}));
        assertEquals("[true, false]", Strings.toString(new boolean[] {true, false}));
        // Bytes are shown as two lowercase hex digits separated by spaces inside "[ ]", even
        // through the Object overload. An empty byte array gives "[]" with no spaces.
        assertEquals("[ 0a ff ]", Strings.toString((Object)new byte[] {0x0a, (byte)0xff}));
        assertEquals("[ 00 ]", Strings.toString(new byte[] {0}));
        assertEquals("[]", Strings.toString(new byte[0]));
    }

    @Test
    public void truncatePadAndAdjust() {
        // Left truncation keeps the rightmost characters ("abcdef" to 4 gives "cdef"). Right
        // truncation keeps the leftmost, and input shorter than the length is unchanged.
        assertEquals("cdef", Strings.toLeftTruncatedString("abcdef", 4));
        assertEquals("abcd", Strings.toRightTruncatedString("abcdef", 4));
        assertEquals("ab", Strings.toRightTruncatedString("ab", 4));
        assertEquals("     ABC", Strings.toLeftPaddedString("ABC", 8, ' '));
        assertEquals("ABC.....", Strings.toRightPaddedString("ABC", 8, '.'));
        // Padding never truncates: a 9-character input with length 8 comes back whole.
        assertEquals("ABCDEFGHI", Strings.toLeftPaddedString("ABCDEFGHI", 8, ' '));
        // The adjusted forms both pad and truncate. Left adjustment pads on the left or keeps the
        // right end; right adjustment pads on the right or keeps the left start.
        assertEquals("  ab", Strings.toLeftAdjustedString("ab", 4, ' '));
        assertEquals("cdef", Strings.toLeftAdjustedString("abcdef", 4, ' '));
        assertEquals("ab  ", Strings.toRightAdjustedString("ab", 4, ' '));
        assertEquals("abcd", Strings.toRightAdjustedString("abcdef", 4, ' '));
        assertNull(Strings.toRightAdjustedString(null, 4, ' '));
    }

    @Test
    public void nonPositiveLengthIsRejected() {
        try {
            // A length of zero is rejected, and the message must contain "length".
            Strings.toLeftPaddedString("x", 0, ' ');
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("length"));
        }
    }

    @Test
    public void caseStyles() {
        assertEquals("ARRAY_LIST", Strings.toSnakeCase("arrayList", true));
        // A run of capitals is not split into words: "parseXMLFile" gives "parse_xmlfile". The
        // boolean selects upper or lower case output.
        assertEquals("parse_xmlfile", Strings.toSnakeCase("parseXMLFile", false));
        assertEquals("ArrayListString", Strings.toCamelCase("ARRAY_LIST_STRING", true));
        assertEquals("arrayList", Strings.toCamelCase("array_list", false));
        // An empty string stays empty and null stays null.
        assertEquals("", Strings.toCamelCase("", true));
        assertNull(Strings.toSnakeCase(null, true));
    }

    @Test
    public void nullToDefaultOrEmpty() {
        final StringBuilder given = new StringBuilder("x");
        // A non-null value comes back as the same instance. Null is replaced by the given default.
        assertSame(given, Strings.replaceNullWithDefault(given, new StringBuilder()));
        assertEquals("d", Strings.replaceNullWithDefault(null, "d"));
        assertEquals("", Strings.replaceNullWithEmpty((CharSequence)null));
        assertEquals("", Strings.replaceNullWithEmpty((String)null));
        assertEquals("s", Strings.replaceNullWithEmpty("s"));
    }

    @Test
    public void parseDatesAndTimes() {
        // Both the compact and the dashed forms are accepted. parseTime puts the time on
        // 1970-01-01.
        assertEquals(date(2013, 1, 23, 0, 0, 0), Strings.parseDate("20130123"));
        assertEquals(date(2013, 1, 23, 0, 0, 0), Strings.parseDate("2013-01-23"));
        assertEquals(date(1970, 1, 1, 12, 34, 56), Strings.parseTime("123456"));
        assertEquals(date(1970, 1, 1, 12, 34, 56), Strings.parseTime("12:34:56"));
        assertEquals(date(2013, 1, 23, 12, 34, 56), Strings.parseDateTime("20130123123456"));
        assertEquals(date(2013, 1, 23, 12, 34, 56), Strings.parseDateTime("2013-01-23T12:34:56"));
        // The two-argument form takes an explicit pattern; here day/month/year gives 23 January
        // 2013 at midnight.
        assertEquals(date(2013, 1, 23, 0, 0, 0), Strings.parseDateTime("23/01/2013", "dd/MM/yyyy"));
        assertNull(Strings.parseDateTime(null, "yyyy"));
    }

    @Test
    public void badDateTextPatternOrFormatIsRejected() {
        // There are three failure causes: text that doesn't match, an unusable pattern and a null
        // format. Only the null-format case also checks the message text.
        for (String[] bad : new String[][] {{"not a date", "yyyy-MM-dd"}, {"2013", "qq"}, {"2013", null}}) {
            try {
                Strings.parseDateTime(bad[0], bad[1]);
                fail(bad[0] + " " + bad[1]);
            } catch (IllegalArgumentException expected) {
                if (bad[1] == null) {assertTrue(expected.getMessage().contains("format"));}
            }
        }
    }

    /**
     * clear() resets every field, milliseconds included, so only the given fields are set.
     * Calendar months start at zero, so month - 1 turns 1 into January.
     */
    private static Date date(int year, int month, int day, int hour, int minute, int second) {
        final Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTime();
    }
}
