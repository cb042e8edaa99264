package O0;

import io.michaelrocks.libphonenumber.android.internal.RegexCache;

import java.util.regex.Pattern;

/**
 * One obfuscated name that R8 gave to two library classes: built with a size it is
 * libphonenumber's RegexCache (w = getPatternForRegex); built with a value it holds it in a (as
 * androidx's ContentInfoCompat holds its platform ContentInfo).
 */
public final class b_2 {
    public final Object a;

    public b_2(int size) {
        this.a = new RegexCache(size);
    }

    public b_2(Object value) {
        this.a = value;
    }

    public Pattern w(String regex) {
        return ((RegexCache) a).getPatternForRegex(regex);
    }
}
