/*
 * Forwards to Objects.requireNonNull and returns the same value when it is non-null, so the check
 * can sit inside an expression.
 */
package card;

import java.util.Objects;

/** The code's name for java.util.Objects (requireNonNull: the value, or NullPointerException). */
public final class CardObjects {
    private CardObjects() {
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
