/*
 * Wraps Tink's SecretBytes. copyFrom builds a Tink secret from raw bytes, and unwrap recovers that
 * secret from either a wrapper or a PushMessageHelper whose payload holds one.
 */
package app.secret;

import com.google.crypto.tink.InsecureSecretKeyAccess;

import app.push.messaging.PushMessageHelper;

/** The code's name for Tink's util.SecretBytes (value is the real one). */
public final class SecretBytes {
    public final com.google.crypto.tink.util.SecretBytes value;

    private SecretBytes(com.google.crypto.tink.util.SecretBytes value) {
        this.value = value;
    }

    public static SecretBytes copyFrom(byte[] bytes) {
        return new SecretBytes(com.google.crypto.tink.util.SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()));
    }

    /** The real secret held by a key-bytes holder (a PushMessageHelper of kind 28, or SecretBytes itself). */
    public static com.google.crypto.tink.util.SecretBytes unwrap(Object holder) {
        // Anything that is neither, or a helper whose payload is not a SecretBytes, fails the cast
        // with ClassCastException.
        Object value = holder instanceof PushMessageHelper ? ((PushMessageHelper) holder).payload : holder;
        return ((SecretBytes) value).value;
    }
}
