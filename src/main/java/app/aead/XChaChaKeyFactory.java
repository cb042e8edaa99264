/*
 * Creates a Tink XChaCha20-Poly1305 key from a variant, the key bytes and an ID, and returns it
 * inside a Parameters.
 */
package app.aead;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;

import java.security.GeneralSecurityException;

import app.secret.SecretBytes;
import crypto.Parameters;

/** The code's name for Tink's XChaCha20Poly1305Key.create; keyBytes holds the app.secret.SecretBytes. */
public final class XChaChaKeyFactory {
    private XChaChaKeyFactory() {
    }

    public static Parameters create(KeyVariant variant, Object keyBytes, Integer keyId) throws GeneralSecurityException {
        // Tink requires keyId to be null for NO_PREFIX and set for TINK or CRUNCHY, and throws
        // GeneralSecurityException otherwise. The variant must be an XChaCha20-Poly1305 one, or
        // the cast fails.
        return new Parameters(XChaCha20Poly1305Key.create((XChaCha20Poly1305Parameters.Variant) variant.variant, SecretBytes.unwrap(keyBytes), keyId));
    }
}
