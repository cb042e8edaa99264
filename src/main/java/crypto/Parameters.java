/*
 * Wraps a Tink Key and forwards getParameters and getIdRequirementOrNull to it. Comparisons are
 * made against the wrapped key.
 */
package crypto;

import com.google.crypto.tink.Key;

/** The code's name for a Tink Key (the parsed key TypedDispatcher returns); key is the real one. */
public class Parameters extends Key {
    public final Key key;

    public Parameters(Key key) {
        this.key = key;
    }

    @Override
    public com.google.crypto.tink.Parameters getParameters() {
        return key.getParameters();
    }

    @Override
    public Integer getIdRequirementOrNull() {
        return key.getIdRequirementOrNull();
    }

    @Override
    public boolean equalsKey(Key other) {
        // Unwraps another Parameters first, so two wrappers compare by their inner keys, and a
        // wrapper also matches the plain key it holds.
        return key.equalsKey(other instanceof Parameters ? ((Parameters) other).key : other);
    }
}
