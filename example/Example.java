/*
 * Prints the results of several Strings and Containers calls, one per line, as a usage demo. The
 * Containers results are then passed back into Strings.toString.
 */
import com.garvolin.abbreviator.Containers;
import com.garvolin.abbreviator.Strings;

import java.util.List;
import java.util.Set;

/**
 * ライブラリの使用例です。いくつかの機能を呼び出し、その結果を表示します。
 */
public final class Example {

    public static void main(String[] args) {
        System.out.println(Strings.toString(new byte[] {0x0a, (byte)0xff}));
        System.out.println(Strings.toString(new int[] {1, 2, 3}));
        // The vertical bars make the padding visible: "ABC" padded on the left to 8 characters
        // prints as |     ABC|.
        System.out.println("|" + Strings.toLeftPaddedString("ABC", 8, ' ') + "|");
        System.out.println("|" + Strings.toRightAdjustedString("abcdefgh", 4, ' ') + "|");
        System.out.println(Strings.toSnakeCase("arrayList", true));
        System.out.println(Strings.toCamelCase("ARRAY_LIST_STRING", true));
        System.out.println(Strings.parseDate("2013-01-23"));
        final List<String> list = Containers.toList("b", "a", "b");
        // The list keeps the duplicate "b". The set drops it and keeps first-seen order.
        final Set<String> set = Containers.toSet("b", "a", "b");
        System.out.println(list + " " + set);
        System.out.println(Strings.toString(Containers.toArray(list, String.class)));
        System.out.println(Containers.replaceNullWithEmpty((int[])null).length);
    }
}
