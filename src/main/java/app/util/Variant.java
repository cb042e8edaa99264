/*
 * Holds one Tink MAC variant as an Object, so CMAC and HMAC variants share a single type.
 */
package app.util;

import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.HmacParameters;

/** The code's one name for Tink's AesCmacParameters.Variant and HmacParameters.Variant; variant is the real one. */
public final class Variant {
    /**
     * NO_PREFIX defaults, one per MAC family.
     */
    public static final Variant CMAC_DEFAULT = new Variant(AesCmacParameters.Variant.NO_PREFIX);
    public static final Variant HMAC_DEFAULT = new Variant(HmacParameters.Variant.NO_PREFIX);

    /**
     * Readers must cast this back to the family's own Variant type.
     */
    public final Object variant;

    public Variant(Object variant) {
        this.variant = variant;
    }
}
