package app.util;

import com.google.crypto.tink.mac.HmacParameters;

/** The code's name (swapped with HmacParameters) for Tink's HmacParameters; parameters is the real one. */
public final class HmacKey {
    public final HmacParameters parameters;

    public HmacKey(HmacParameters parameters) {
        this.parameters = parameters;
    }
}
