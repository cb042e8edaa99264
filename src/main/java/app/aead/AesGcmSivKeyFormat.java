/*
 * Builds Tink AES-GCM-SIV parameters from a key size in bytes and a variant.
 */
package app.aead;

import com.google.crypto.tink.aead.AesGcmSivParameters;

import java.security.GeneralSecurityException;

/** The code's name for Tink's AesGcmSivParameters (built here from the key size and the variant). */
public final class AesGcmSivKeyFormat {
    public final AesGcmSivParameters parameters;

    public AesGcmSivKeyFormat(int keySize, KeyVariant variant) throws GeneralSecurityException {
        // build throws GeneralSecurityException for a key size that Tink does not accept. The
        // variant must be an AES-GCM-SIV one, or the cast fails.
        parameters = AesGcmSivParameters.builder().setKeySizeBytes(keySize)
                .setVariant((AesGcmSivParameters.Variant) variant.variant).build();
    }
}
