/*
 * Parses base-10 strings into Integer or Long and returns null instead of throwing for empty
 * input, a lone sign, any non-digit character or a value outside the type's range. Both methods
 * check for overflow before each multiply and subtract step rather than after it.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

public abstract class StringConversions {
    public static Integer parseIntOrNull(String str) {
        boolean negative;
        int index;
        // Only radix 10 is used; the check just validates that constant.
        CharsKt.checkRadix(10);
        int length = str.length();
        Integer num = null;
        if (length != 0) {
            int result = 0;
            char charAt = str.charAt(0);
            int limit = -2147483647;
            // A first character below '0' can only be a sign: '-' widens the limit to
            // Integer.MIN_VALUE, '+' keeps -Integer.MAX_VALUE, and anything else yields null.
            if (Intrinsics.compare(charAt, 48) < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt == '-') {
                    limit = Integer.MIN_VALUE;
                    negative = true;
                } else if (charAt != '+') {
                    return null;
                } else {
                    negative = false;
                }
            } else {
                negative = false;
                index = 0;
            }
            // Integer.MIN_VALUE / 36; narrowed to limit / 10 the first time it is passed
            int limitBeforeMultiply = -59652323;
            for (; index < length; index++) {
                // Character.digit also accepts non-ASCII Unicode decimal digits.
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // Worked overflow: for "2147483648", result is -214748364 after nine digits. That
                // is below -59652323, so the bound narrows to limit / 10 = -214748364 and the
                // check passes. Then shifted = -2147483640 is below limit + 8 = -2147483639, so
                // null is returned.
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                int shifted = result * 10;
                // Subtracting the digit must not go below limit; comparing before the subtraction
                // avoids wraparound.
                if (shifted < limit + digit) {
                    return null;
                }
                result = shifted - digit;
            }
            // the value is accumulated as a negative number
            return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
        return num;
    }

    public static Long parseLongOrNull(String str) {
        boolean negative;
        Intrinsics.checkParameterIsNotNull(str, "<this>");
        CharsKt.checkRadix(10);
        int length = str.length();
        Long l = null;
        if (length != 0) {
            int index = 0;
            char charAt = str.charAt(0);
            long limit = -9223372036854775807L;
            if (Intrinsics.compare(charAt, 48) < 0) {
                // negative starts true and is cleared for '+', so it stays true only for '-'.
                negative = true;
                if (length == 1) {
                    return null;
                }
                if (charAt == '-') {
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else if (charAt != '+') {
                    return null;
                } else {
                    negative = false;
                    index = 1;
                }
            } else {
                negative = false;
            }
            long result = 0L;
            // Long.MIN_VALUE / 36; narrowed to limit / 10 the first time it is passed
            long limitBeforeMultiply = -256204778801521550L;
            while (index < length) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // Same two-stage bound as parseIntOrNull, using the long constants.
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                long shifted = result * 10;
                long digitValue = digit;
                if (shifted < limit + digitValue) {
                    return null;
                }
                result = shifted - digitValue;
                index++;
            }
            // the value is accumulated as a negative number
            return negative ? Long.valueOf(result) : Long.valueOf(-result);
        }
        return l;
    }
}
