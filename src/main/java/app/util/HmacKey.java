/*
 * Wraps a Tink HmacKey in the shared Parameters type.
 */
package app.util;

import crypto.Parameters;

/** Tink's HmacKey as the parsed key the MAC code returns. */
public final class HmacKey extends Parameters {
    public HmacKey(com.google.crypto.tink.mac.HmacKey key) {
        super(key);
    }
}
