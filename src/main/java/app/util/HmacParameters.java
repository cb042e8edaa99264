package app.util;

import crypto.Parameters;

/** The code's name (swapped with HmacKey) for Tink's HmacKey. */
public final class HmacParameters extends Parameters {
    public HmacParameters(com.google.crypto.tink.mac.HmacKey key) {
        super(key);
    }
}
