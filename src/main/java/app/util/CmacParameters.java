package app.util;

import com.google.crypto.tink.mac.AesCmacKey;

import crypto.Parameters;

/** The code's name (swapped with CmacKey) for Tink's AesCmacKey. */
public final class CmacParameters extends Parameters {
    public CmacParameters(AesCmacKey key) {
        super(key);
    }
}
