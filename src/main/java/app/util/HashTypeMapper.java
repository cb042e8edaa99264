/*
 * Converts two enums of a stored HMAC key, the hash and the output prefix type, into Tink's
 * HmacParameters values. Each method is a plain switch with no shared state. Every value it does
 * not list is rejected with a GeneralSecurityException that carries the enum number, so parsing
 * fails rather than picking a default.
 */
package app.util;

import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Tink's HMAC proto serialization: the proto hash type and output prefix type as HmacParameters values. */
public final class HashTypeMapper {
    private HashTypeMapper() {
    }

    /**
     * Only the five SHA variants are accepted; a null hash throws NullPointerException at the
     * switch.
     */
    public static HmacParameters.HashType toHashType(HashType hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1:
                return HmacParameters.HashType.SHA1;
            case SHA224:
                return HmacParameters.HashType.SHA224;
            case SHA256:
                return HmacParameters.HashType.SHA256;
            case SHA384:
                return HmacParameters.HashType.SHA384;
            case SHA512:
                return HmacParameters.HashType.SHA512;
            default:
                // Covers every other hash value, such as an unknown one, before any parameters are
                // built.
                throw new GeneralSecurityException("Unable to parse HashType: " + hash.getNumber());
        }
    }

    /**
     * Mirrors CmacVariantMapper.toVariant but wraps HmacParameters.Variant, so the result is
     * HMAC-specific.
     */
    public static Variant toVariant(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return new Variant(HmacParameters.Variant.TINK);
            case CRUNCHY:
                return new Variant(HmacParameters.Variant.CRUNCHY);
            case LEGACY:
                return new Variant(HmacParameters.Variant.LEGACY);
            case RAW:
                // RAW means the tag carries no prefix, hence NO_PREFIX.
                return new Variant(HmacParameters.Variant.NO_PREFIX);
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
    }
}
