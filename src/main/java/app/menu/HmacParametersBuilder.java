/*
 * Collects HMAC settings in public fields and turns them into Tink HmacParameters in a single
 * build call. Key size, tag size and hash type must be set first, or build throws
 * GeneralSecurityException. The casts only succeed if hashType holds Tink's own HashType and
 * variant.variant holds Tink's own Variant.
 */
package app.menu;

import com.google.crypto.tink.mac.HmacParameters;

import java.security.GeneralSecurityException;

import app.util.Variant;

/** Tink's HmacParameters.Builder; build gives the parameters. */
public final class HmacParametersBuilder {
    public Integer keySize;
    public Integer tagSize;
    public Object hashType;
    public Variant variant;

    public HmacParameters build() throws GeneralSecurityException {
        if (keySize == null || tagSize == null || hashType == null) {
            throw new GeneralSecurityException("Key size, tag size and hash type must be set");
        }
        return HmacParameters.builder().setKeySizeBytes(keySize).setTagSizeBytes(tagSize)
                .setHashType((HmacParameters.HashType) hashType).setVariant((HmacParameters.Variant) variant.variant).build();
    }
}
