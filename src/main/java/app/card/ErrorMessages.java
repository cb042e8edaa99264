package app.card;

import com.google.common.base.Strings;

/** Guava's lenient message formatting under the name the checks use. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
