/*
 * Turns the output prefix type of a stored AES-CMAC key into the parameters variant, wrapped in
 * Variant.
 */
package app.util;

import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Tink's AES-CMAC proto serialization: the output prefix type of a key as its Variant. */
public final class CmacVariantMapper {
    private CmacVariantMapper() {
    }

    public static Variant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return new Variant(AesCmacParameters.Variant.TINK);
            case CRUNCHY:
                return new Variant(AesCmacParameters.Variant.CRUNCHY);
            case LEGACY:
                return new Variant(AesCmacParameters.Variant.LEGACY);
            // RAW keys have no output prefix, so they map to NO_PREFIX.
            case RAW:
                return new Variant(AesCmacParameters.Variant.NO_PREFIX);
            default:
                // Any other value, such as an unknown prefix type, is rejected with a checked
                // exception that carries its enum number. A null type throws NullPointerException
                // at the switch.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }
}
