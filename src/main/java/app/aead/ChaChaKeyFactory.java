/*
 * Creates a Tink ChaCha20-Poly1305 key from a variant, the key bytes and an ID, and returns it
 * inside a Parameters.
 */
package app.aead;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;

import java.security.GeneralSecurityException;

import app.secret.SecretBytes;
import crypto.Parameters;

/** The code's name for Tink's ChaCha20Poly1305Key.create; keyBytes holds the app.secret.SecretBytes. */
public final class ChaChaKeyFactory {
    private ChaChaKeyFactory() {
    }

    public static Parameters create(KeyVariant variant, Object keyBytes, Integer keyId) throws GeneralSecurityException {
        // Tink requires keyId to be null for NO_PREFIX and set for TINK or CRUNCHY, and throws
        // GeneralSecurityException otherwise. The variant must be a ChaCha20-Poly1305 one, or the
        // cast fails.
        return new Parameters(ChaCha20Poly1305Key.create((ChaCha20Poly1305Parameters.Variant) variant.variant, SecretBytes.unwrap(keyBytes), keyId));
    }
}
