package app.util;

import com.google.crypto.tink.mac.AesCmacParameters;

/** The code's name (swapped with CmacParameters) for Tink's AesCmacParameters; parameters is the real one. */
public final class CmacKey {
    public final AesCmacParameters parameters;

    public CmacKey(AesCmacParameters parameters) {
        this.parameters = parameters;
    }
}
