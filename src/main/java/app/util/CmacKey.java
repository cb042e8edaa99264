/*
 * Wraps a Tink AesCmacKey in the shared Parameters type.
 */
package app.util;

import com.google.crypto.tink.mac.AesCmacKey;

import crypto.Parameters;

/** Tink's AesCmacKey as the parsed key the MAC code returns. */
public final class CmacKey extends Parameters {
    public CmacKey(AesCmacKey key) {
        super(key);
    }
}
