/*
 * Builds Tink AES-GCM parameters from a key size, an IV size and a tag size, all in bytes, plus a
 * variant.
 */
package app.aead;

import com.google.crypto.tink.aead.AesGcmParameters;

import java.security.GeneralSecurityException;

/** The code's name for Tink's AesGcmParameters (built here from key, IV and tag sizes and the variant). */
public final class AesGcmKeyFormat {
    public final AesGcmParameters parameters;

    public AesGcmKeyFormat(int keySize, int ivSize, int tagSize, KeyVariant variant) throws GeneralSecurityException {
        // build throws GeneralSecurityException for sizes that Tink does not accept. The variant
        // must be an AES-GCM one, or the cast fails.
        parameters = AesGcmParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(ivSize).setTagSizeBytes(tagSize)
                .setVariant((AesGcmParameters.Variant) variant.variant).build();
    }
}
