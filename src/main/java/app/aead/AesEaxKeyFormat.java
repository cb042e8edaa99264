/*
 * Builds Tink AES-EAX parameters from a key size, an IV size and a tag size, all in bytes, plus a
 * variant.
 */
package app.aead;

import com.google.crypto.tink.aead.AesEaxParameters;

import java.security.GeneralSecurityException;

/** The code's name for Tink's AesEaxParameters (built here from key, IV and tag sizes and the variant). */
public final class AesEaxKeyFormat {
    public final AesEaxParameters parameters;

    public AesEaxKeyFormat(int keySize, int ivSize, int tagSize, KeyVariant variant) throws GeneralSecurityException {
        // build throws GeneralSecurityException for sizes that Tink does not accept. The variant
        // must be an AES-EAX one, or the cast fails.
        parameters = AesEaxParameters.builder().setKeySizeBytes(keySize).setIvSizeBytes(ivSize).setTagSizeBytes(tagSize)
                .setVariant((AesEaxParameters.Variant) variant.variant).build();
    }
}
