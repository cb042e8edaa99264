/*
 * String helpers that check for null and take an optional ignoreCase flag. The case-insensitive
 * forms go through regionMatchesImpl, and replace substitutes every non-overlapping occurrence of
 * a substring, matching case exactly.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringOps extends StringConversions {
    public static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        Intrinsics.checkParameterIsNotNull(str, "<this>");
        // The case-insensitive branch compares the suffix against the tail of str; if the suffix
        // is longer, the start offset is negative and regionMatches returns false.
        return !ignoreCase ? str.endsWith(suffix) : regionMatchesImpl(str.length() - suffix.length(), 0, suffix.length(), str, suffix, true);
    }

    public static boolean equals(String str, String other, boolean ignoreCase) {
        // Accepts nulls: two nulls are equal, while a null and a non-null string are not.
        if (str != null) {
            return !ignoreCase ? str.equals(other) : str.equalsIgnoreCase(other);
        }
        return other == null;
    }

    public static final boolean regionMatchesImpl(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        Intrinsics.checkParameterIsNotNull(str, "<this>");
        Intrinsics.checkParameterIsNotNull(other, "other");
        return !ignoreCase ? str.regionMatches(thisOffset, other, otherOffset, length) : str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static String replace(String str, String oldValue, String newValue) {
        Intrinsics.checkParameterIsNotNull(str, "<this>");
        int index = StringsKt.indexOf(str, oldValue, 0, false);
        if (index >= 0) {
            int length = oldValue.length();
            // An empty oldValue advances one character per match, so replace("ab", "", "-") yields
            // "-a-b-".
            int step = length >= 1 ? length : 1;
            // The initial capacity fits one replacement; a negative value means the int sum
            // overflowed.
            int capacity = (str.length() - length) + newValue.length();
            if (capacity >= 0) {
                StringBuilder sb = new StringBuilder(capacity);
                int start = 0;
                do {
                    sb.append(str, start, index);
                    sb.append(newValue);
                    start = index + length;
                    // Stops once a match sits at the end of str, which only an empty oldValue
                    // allows.
                    if (index >= str.length()) {
                        break;
                    }
                    index = StringsKt.indexOf(str, oldValue, index + step, false);
                } while (index > 0);
                sb.append(str, start, str.length());
                String result = sb.toString();
                Intrinsics.checkExpressionValueIsNotNull(result, "toString(...)");
                return result;
            }
            throw new OutOfMemoryError();
        }
        return str;
    }

    public static boolean startsWithAt(int startIndex, String str, String prefix, boolean ignoreCase) {
        Intrinsics.checkParameterIsNotNull(str, "<this>");
        // Case-sensitive checks use String.startsWith with the offset; otherwise the prefix is
        // compared at startIndex.
        return !ignoreCase ? str.startsWith(prefix, startIndex) : regionMatchesImpl(startIndex, 0, prefix.length(), str, prefix, ignoreCase);
    }

    public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
        Intrinsics.checkParameterIsNotNull(str, "<this>");
        Intrinsics.checkParameterIsNotNull(prefix, "prefix");
        return !ignoreCase ? str.startsWith(prefix) : regionMatchesImpl(0, 0, prefix.length(), str, prefix, true);
    }
}
