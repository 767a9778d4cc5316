package com.garvolin.abbreviator;

import com.garvolin.abbreviator.annotation.assertion.Nonnull;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * 文字列用の便利クラス
 *
 */
public final class Strings {
    
    /**
     * オブジェクトを文字列に変換します。
     * <p>配列の場合は<code>java.util.Arrays</code>を用いて要素を文字列化します。
     * バイト配列は{@link #toString(byte[])}で16進表記にします。
     * それ以外は<code>toString()</code>の結果を返却します。</p>
     * <p>引数が<code>null</code>の場合は<code>null</code>を返却します。</p>
     * @param source 任意のオブジェクト<code>Object</code>
     * @return 指定したオブジェクトの文字列表現<code>String</code>
     * @see java.lang.Object#toString()
     */
    public static String toString(Object source) {
        if (source == null) {return null;}
        final Class<?> type = source.getClass();
        if (!type.isArray()) {return source.toString();}
        // This is non-null here, because the type was just checked to be an array.
        final Class<?> elementType = type.getComponentType();
        if (!elementType.isPrimitive()) {
            // This branch covers arrays of any reference type, including nested arrays. A byte[]
            // nested inside an Object[] is printed by deepToString in decimal, not in the hex form
            // below.
            return Arrays.deepToString((Object[])source);
        } else if (elementType == Double.TYPE) {
            return Arrays.toString((double[])source);
        } else if (elementType == Float.TYPE) {
            return Arrays.toString((float[])source);
        } else if (elementType == Long.TYPE) {
            return Arrays.toString((long[])source);
        } else if (elementType == Integer.TYPE) {
            return Arrays.toString((int[])source);
        } else if (elementType == Short.TYPE) {
            return Arrays.toString((short[])source);
        } else if (elementType == Character.TYPE) {
            return Arrays.toString((char[])source);
        } else if (elementType == Byte.TYPE) {
            // The cast makes the compiler pick the byte[] overload, so this goes to the hex
            // formatter instead of recursing into this method.
            return toString((byte[])source);
        } else {
            // Every other primitive type is handled above, so only boolean[] reaches this branch.
            return Arrays.toString((boolean[])source);
        }
    }

    /**
     * バイト列を文字列に変換します。
     * 例えば次のように、各バイトを16進2桁で表し、スペースで区切り、
     * 全体を角括弧<code>[ ]</code>で囲います。
     * <blockquote><code>[ 11 01 21 e1 81 ]</code></blockquote>
     * <p>空の配列は<code>[]</code>、<code>null</code>は<code>null</code>に
     * なります。</p>
     * @param source バイト配列<code>byte[]</code>
     * @return バイト列の文字列表現<code>String</code>
     * @see java.lang.Object#toString()
     */
    public static String toString(byte[] source) {
        if (source == null) {return null;}
        // An empty array returns "[]" without inner spaces, unlike the "[ .. ]" form used for
        // non-empty input.
        if (source.length == 0) {return "[]";}
        // Each byte takes two digits and one space, plus the brackets, so the length is 3n + 3.
        // For two bytes, "[ 0a ff ]" is 9 characters.
        final StringBuilder buffer = new StringBuilder(source.length * 3 + 3);
        buffer.append('[').append(' ');
        buffer.append(Character.forDigit(
                (source[0] & 0x00F0) >>> 4, 16));
        buffer.append(Character.forDigit(
                (source[0] & 0x0000000F), 16));
        // The loop starts at 1 so that a space appears only between bytes.
        for (int i = 1; i < source.length; i++) {
            buffer.append(' ');
            buffer.append(Character.forDigit(
                    (source[i] & 0x00F0) >>> 4, 16));
            buffer.append(Character.forDigit(
                    (source[i] & 0x0000000F), 16));
        }
        buffer.append(' ').append(']');
        return buffer.toString();
    }

    /**
     * 与えられたオブジェクトを文字列化し、指定した長さを超える場合は
     * 左側を切り詰めます（末尾の<code>length</code>文字を残します）。
     * <p>オブジェクトが<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param object 与えられた文字列の元のオブジェクト<code>Object</code>
     * @param length オブジェクト文字列の総長
     * @return 任意のオブジェクトの位置調整後文字列<code>String</code>
     * @throws IllegalArgumentException 総長が正でない
     * @see #toString(java.lang.Object)
     * @see #toLeftAdjustedString(java.lang.Object, int, char)
     * @see #toRightAdjustedString(java.lang.Object, int, char)
     * @see #toLeftPaddedString(java.lang.Object, int, char)
     * @see #toRightPaddedString(java.lang.Object, int, char)
     */
    public static String toLeftTruncatedString(Object object, int length) {
        // A non-positive length throws even when object is null, because the check runs before the
        // conversion.
        Conditions.checkPositive("length", length);
        final String string = toString(object);
        if (string == null) {return null;}
        if (string.length() <= length) {return string;}
        // This keeps the last length characters, so "abcdef" with 4 gives "cdef". Counting is in
        // UTF-16 units, so a surrogate pair at the cut can be split.
        return string.substring(string.length() - length);
    }

    /**
     * 与えられたオブジェクトを文字列化し、指定した長さを超える場合は
     * 右側を切り詰めます（先頭の<code>length</code>文字を残します）。
     * <p>オブジェクトが<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param object 与えられた文字列の元のオブジェクト<code>Object</code>
     * @param length オブジェクト文字列の総長
     * @return 任意のオブジェクトの位置調整後文字列<code>String</code>
     * @throws IllegalArgumentException 総長が正でない
     * @see #toString(java.lang.Object)
     * @see #toLeftAdjustedString(java.lang.Object, int, char)
     * @see #toRightAdjustedString(java.lang.Object, int, char)
     * @see #toLeftTruncatedString(java.lang.Object, int)
     * @see #toRightTruncatedString(java.lang.Object, int)
     */
    public static String toRightTruncatedString(Object object, int length) {
        Conditions.checkPositive("length", length);
        final String string = toString(object);
        if (string == null) {return null;}
        if (string.length() <= length) {return string;}
        // This keeps the first length characters, so "abcdef" with 4 gives "abcd".
        return string.substring(0, length);
    }

    /**
     * 与えられたオブジェクトを文字列化し、指定した長さに足りない場合は
     * 左側にブランク文字を付加します。
     * <p>オブジェクトが<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * <blockquote><pre>
     * Object object = "ABC";
     * String left = Strings.toLeftPaddedString(object, 8, ' ');
     * System.out.println("|" + left + "|");
     * String right = Strings.toRightPaddedString(object, 8, ' ');
     * System.out.println("|" + right + "|");
     * </pre></blockquote>
     * <p>次のように表示されます。
     * <blockquote><pre>
     * |     ABC|
     * |ABC     |
     * </pre></blockquote>
     * @param object 与えられた文字列の元のオブジェクト<code>Object</code>
     * @param length オブジェクト文字列の総長
     * @param blank ブランク
     * @return 任意のオブジェクトの位置調整後文字列<code>String</code>
     * @throws IllegalArgumentException 総長が正でない
     * @see #toString(java.lang.Object)
     * @see #toLeftAdjustedString(java.lang.Object, int, char)
     * @see #toRightAdjustedString(java.lang.Object, int, char)
     * @see #toLeftTruncatedString(java.lang.Object, int)
     * @see #toRightTruncatedString(java.lang.Object, int)
     */
    public static String toLeftPaddedString(Object object, int length, char blank) {
        Conditions.checkPositive("length", length);
        final String string = toString(object);
        if (string == null) {return null;}
        // A string that is already long enough is returned unchanged, so padding never shortens
        // it.
        if (string.length() >= length) {return string;}
        final StringBuilder buffer = new StringBuilder(length);
        // For "ABC" and length 8, five blanks are added before the text.
        int remain = length - string.length();
        while (remain-- > 0) {buffer.append(blank);}
        buffer.append(string);
        return buffer.toString();
    }

    /**
     * 与えられたオブジェクトを文字列化し、指定した長さに足りない場合は
     * 右側にブランク文字を付加します。
     * <p>オブジェクトが<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param object 与えられた文字列の元のオブジェクト<code>Object</code>
     * @param length オブジェクト文字列の総長
     * @param blank ブランク
     * @return 任意のオブジェクトの位置調整後文字列<code>String</code>
     * @throws IllegalArgumentException 総長が正でない
     * @see #toString(java.lang.Object)
     * @see #toLeftAdjustedString(java.lang.Object, int, char)
     * @see #toRightAdjustedString(java.lang.Object, int, char)
     * @see #toLeftTruncatedString(java.lang.Object, int)
     * @see #toRightTruncatedString(java.lang.Object, int)
     */
    public static String toRightPaddedString(Object object, int length, char blank) {
        Conditions.checkPositive("length", length);
        final String string = toString(object);
        if (string == null) {return null;}
        if (string.length() >= length) {return string;}
        final StringBuilder buffer =
                new StringBuilder(length).append(string);
        // For "ABC" and length 8, five blanks follow the text.
        int remain = length - string.length();
        while (remain-- > 0) {buffer.append(blank);}
        return buffer.toString();
    }

    /**
     * 与えられたオブジェクトを文字列化し、指定した長さに揃えます。
     * <p>足りない場合は左側にブランク文字を付加し、
     * 超える場合は左側を切り詰めます。
     * オブジェクトが<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param object 与えられた文字列の元のオブジェクト<code>Object</code>
     * @param length オブジェクト文字列の総長
     * @param blank ブランク
     * @return 任意のオブジェクトの位置調整後文字列<code>String</code>
     * @throws IllegalArgumentException 総長が正でない
     * @see #toString(java.lang.Object)
     * @see #toRightAdjustedString(java.lang.Object, int, char)
     * @see #toLeftTruncatedString(java.lang.Object, int)
     * @see #toRightTruncatedString(java.lang.Object, int)
     * @see #toLeftPaddedString(java.lang.Object, int, char)
     * @see #toRightPaddedString(java.lang.Object, int, char)
     */
    public static String toLeftAdjustedString(Object object, int length, char blank) {
        Conditions.checkPositive("length", length);
        final String string = toString(object);
        if (string == null) {return null;}
        if (string.length() == length) {return string;}
        // The callee converts object again, so its toString() runs twice. A value whose text
        // changes between the two calls can give an inconsistent result.
        return string.length() < length ?
                toLeftPaddedString(object, length, blank) :
                toLeftTruncatedString(object, length);
    }

    /**
     * 与えられたオブジェクトを文字列化し、指定した長さに揃えます。
     * <p>足りない場合は右側にブランク文字を付加し、
     * 超える場合は右側を切り詰めます。
     * オブジェクトが<code>null</code>の場合は<code>null</code>を
     * 返却します。</p>
     * @param object 与えられた文字列の元のオブジェクト<code>Object</code>
     * @param length オブジェクト文字列の総長
     * @param blank ブランク
     * @return 任意のオブジェクトの位置調整後文字列<code>String</code>
     * @throws IllegalArgumentException 総長が正でない
     * @see #toString(java.lang.Object)
     * @see #toLeftAdjustedString(java.lang.Object, int, char)
     * @see #toLeftTruncatedString(java.lang.Object, int)
     * @see #toRightTruncatedString(java.lang.Object, int)
     * @see #toLeftPaddedString(java.lang.Object, int, char)
     * @see #toRightPaddedString(java.lang.Object, int, char)
     */
    public static String toRightAdjustedString(Object object, int length, char blank) {
        Conditions.checkPositive("length", length);
        final String string = toString(object);
        if (string == null) {return null;}
        if (string.length() == length) {return string;}
        // As in the left variant, object is converted again inside the callee. Here overflow is
        // cut from the right, so the head is kept.
        return string.length() < length ?
                toRightPaddedString(object, length, blank) :
                toRightTruncatedString(object, length);
    }

    /**
     * キャメルケースの文字列を、スネークケース（アンダースコア区切り）の文字列に変換します。
     * <p>大文字の前にアンダースコアを挿入します。
     * 大文字が連続する場合は挿入しません。</p>
     * <blockquote><pre>String style =
     *     Strings.toSnakeCase("arrayList", true);
     * System.out.println(style);
     * </pre></blockquote>
     * <p>次のように表示されます。
     * <blockquote><pre>
     * ARRAY_LIST
     * </pre></blockquote>
     * @param camelCase キャメルケースの文字の並び<code>CharSequence</code>
     * @param upperCase 大文字に変換する場合は<code>true</code>、
     *     小文字に変換する場合は<code>false</code>
     * @return スネークケースの文字列表現<code>String</code>
     */
    public static String toSnakeCase(CharSequence camelCase, boolean upperCase) {
        if (camelCase == null) {return null;}
        if (camelCase.length() == 0) {return "";}
        final int pos = 0, length = camelCase.length();
        // The worst case is an underscore before every character, so twice the input length is
        // always enough.
        final StringBuilder builder = new StringBuilder(length * 2);
        char actual = camelCase.charAt(pos);
        boolean adjacency;   // 直前が大文字かどうか
        // The first character never gets an underscore. It sets adjacency like any other
        // character, so a second capital that follows it directly is not separated.
        if (Character.isUpperCase(actual)) {
            builder.append(upperCase ? actual : Character.toLowerCase(actual));
            adjacency = true;
        } else {
            builder.append(upperCase ? Character.toUpperCase(actual) : actual);
            adjacency = false;
        }
        for (int i = pos + 1; i < length; i++) {
            actual = camelCase.charAt(i);
            if (Character.isUpperCase(actual)) {
                // An underscore goes only before an uppercase letter that follows a non-uppercase
                // character. Runs of capitals stay together, so "parseXMLFile" with true gives
                // PARSE_XMLFILE.
                if (!adjacency) {builder.append('_');}
                builder.append(upperCase ? actual : Character.toLowerCase(actual));
                adjacency = true;
            } else {
                builder.append(upperCase ? Character.toUpperCase(actual) : actual);
                // Digits and symbols also count as non-uppercase, so "a1B" becomes A1_B.
                adjacency = false;
            }
        }
        return builder.toString();
    }

    /**
     * スネークケース（アンダースコア区切り）の文字列をキャメルケースの文字列に変換します。
     * <p>引数のスネークケースは大文字でも小文字でもよく、
     * アンダースコアの次の文字を大文字に、それ以外を小文字にします。</p>
     * <blockquote><pre>String style =
     *     Strings.toCamelCase("ARRAY_LIST_STRING", true);
     * System.out.println(style);
     * </pre></blockquote>
     * <p>次のように表示されます。
     * <blockquote><pre>
     * ArrayListString
     * </pre></blockquote>
     * @param snakeCase スネークケースの文字の並び<code>CharSequence</code>
     * @param upperCase 先頭の文字を大文字にする
     * @return キャメルケースの文字列表現<code>String</code>
     */
    public static String toCamelCase(CharSequence snakeCase, boolean upperCase) {
        if (snakeCase == null) {return null;}
        if (snakeCase.length() == 0) {return "";}
        final int pos = 0, length = snakeCase.length();
        final StringBuilder builder = new StringBuilder(length * 2);
        // upperCase decides only the first character. With false, "ARRAY_LIST" becomes "arrayList".
        boolean cased = upperCase;
        for (int i = pos; i < length; i++) {
            final char actual = snakeCase.charAt(i);
            // Every underscore is dropped. Repeated underscores act like one, a leading one
            // capitalises the first letter, and a trailing one leaves no trace.
            if (actual == '_') {   // アンダースコアの飛ばし
                cased = true;
            } else if (cased) {
                builder.append(Character.toUpperCase(actual));
                cased = false;
            } else {   // 小文字に再変換
                // All other characters are lowered, so any capitals inside a segment are lost.
                builder.append(Character.toLowerCase(actual));
            }
        }
        return builder.toString();
    }
    
    /**
     * 文字列が<code>null</code>の場合に既定の文字列に置き替えます。
     * <p>引数として与えられた文字列の内部は破壊されず、
     * そのまま返却されます。</p>
     * @param value 文字の並び<code>CharSequence</code>
     * @param defaultValue <code>null</code>の場合に返却する文字の並び<code>CharSequence</code>
     * @return 文字の並び<code>CharSequence</code>
     */
    public static <T extends CharSequence>
    T replaceNullWithDefault(T value, T defaultValue) {
        // The argument itself is returned, not a copy. defaultValue may be null, in which case
        // null is returned.
        return value == null ? defaultValue : value;
    }
    
    /**
     * 文字列が<code>null</code>の場合に空文字列に置き替えます。
     * <p>引数として与えられた文字列の内部は破壊されず、
     * そのまま返却されます。</p>
     * <blockquote><pre>
     * CharSequence string = null;
     * string = Strings.replaceNullWithEmpty(string);
     * assert string.length() == 0;
     * </pre></blockquote>
     * @param sequence 文字の並び<code>CharSequence</code>
     * @return 文字の並び<code>CharSequence</code>
     */
    public static CharSequence replaceNullWithEmpty(CharSequence sequence) {
        return replaceNullWithDefault(sequence, "");
    }
    
    /**
     * 文字列が<code>null</code>の場合に空文字列に置き替えます。
     * <p>引数として与えられた文字列の内部は破壊されず、
     * そのまま返却されます。</p>
     * <blockquote><pre>
     * String string = null;
     * string = Strings.replaceNullWithEmpty(string);
     * assert string.length() == 0;
     * </pre></blockquote>
     * @param string 文字列<code>String</code>
     * @return 文字列<code>String</code>
     */
    public static String replaceNullWithEmpty(String string) {
        return replaceNullWithDefault(string, "");
    }

    /**
     * 文字列からJavaの<code>Date</code>クラスを生成します。
     * <p>長さが8の場合は<code>yyyyMMdd</code>、それ以外は
     * <code>yyyy-MM-dd</code>のフォーマットで解析します。</p>
     * @param source 任意の時間表現文字列<code>String</code>
     * @return 解析された<code>Date</code>のインスタンス
     * @throws IllegalArgumentException 時間表現文字列が不正
     */
    public static Date parseDate(String source) throws IllegalArgumentException {
        // source must not be null here. length() is called before parseDateTime handles null, so a
        // null source raises NullPointerException.
        return Strings.parseDateTime(source,
                source.length() == 8 ? "yyyyMMdd" : "yyyy-MM-dd");
    }

    /**
     * 文字列からJavaの<code>Date</code>クラスを生成します。
     * <p>長さが6の場合は<code>HHmmss</code>、それ以外は
     * <code>HH:mm:ss</code>のフォーマットで解析します。</p>
     * @param source 任意の時間表現文字列<code>String</code>
     * @return 解析された<code>Date</code>のインスタンス
     * @throws IllegalArgumentException 時間表現文字列が不正
     */
    public static Date parseTime(String source) throws IllegalArgumentException {
        // As in parseDate, a null source fails on length() before reaching the null handling.
        return Strings.parseDateTime(source,
                source.length() == 6 ? "HHmmss" : "HH:mm:ss");
    }

    /**
     * 文字列からJavaの<code>Date</code>クラスを生成します。
     * <p>長さが14の場合は<code>yyyyMMddHHmmss</code>、それ以外は
     * <code>yyyy-MM-dd'T'HH:mm:ss</code>のフォーマットで解析します。</p>
     * @param source 任意の時間表現文字列<code>String</code>
     * @return 解析された<code>Date</code>のインスタンス
     * @throws IllegalArgumentException 時間表現文字列が不正
     */
    public static Date parseDateTime(String source) throws IllegalArgumentException {
        // The quoted 'T' is a literal separator, not a pattern letter.
        return Strings.parseDateTime(source,
                source.length() == 14 ? "yyyyMMddHHmmss" : "yyyy-MM-dd'T'HH:mm:ss");
    }

    /**
     * 文字列からJavaの<code>Date</code>クラスを生成します。
     * <p>指定したフォーマットで解析します。
     * 文字列が<code>null</code>の場合は<code>null</code>を返却します。</p>
     * <blockquote><pre>
     * String date = "2013-01-23";
     * Date apply = Strings.parseDateTime(date, "yyyy-MM-dd");
     * </pre></blockquote>
     * @param source 任意の時間表現文字列<code>String</code>
     * @param format フォーマットパターン<code>String</code>
     * @return 解析された<code>Date</code>のインスタンス
     * @throws IllegalArgumentException フォーマットが<code>null</code>、
     *     または時間表現文字列が不正
     */
    public static Date parseDateTime(String source,
                                     @Nonnull String format)
                                     throws IllegalArgumentException {
        // format is checked before source, so a null format throws even when source is null.
        Conditions.checkNotNull("format", format);
        if (source == null) return null;
        try {
            // A new formatter is built on every call, so no SimpleDateFormat instance is shared
            // between calls or threads. It parses strictly with the default locale and time zone:
            // out-of-range fields such as month 13 are rejected, while text after a valid prefix
            // is ignored.
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            formatter.setLenient(false);
            return formatter.parse(source);
        } catch (Exception ex) {
            // A malformed pattern from the constructor and a ParseException from parse() both end
            // up here as IllegalArgumentException, carrying only the original message.
            throw new IllegalArgumentException(ex.getMessage());
        }
    }

    /**
     * <code>new Strings()</code>的な使い方を禁止します。
     */
    private Strings() {throw new AssertionError();}
}
