/*
 * One type covering Tink's per-algorithm variants. Each constant holds the real variant object of
 * one algorithm, and the key-format classes and key factories cast variant back to their own
 * algorithm's type. A constant from another algorithm therefore fails there with
 * ClassCastException: AES_GCM_TINK fits AesGcmKeyFormat but not AesEaxKeyFormat.
 */
package app.aead;

import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;

/** The code's one name for Tink's per-algorithm Variant classes (TINK, CRUNCHY, NO_PREFIX); variant is the real one. */
public final class KeyVariant {
    /**
     * TINK and CRUNCHY keys need an ID and prefix each ciphertext with bytes taken from it;
     * NO_PREFIX keys have neither.
     */
    public static final KeyVariant AES_EAX_TINK = new KeyVariant(AesEaxParameters.Variant.TINK);
    public static final KeyVariant AES_EAX_CRUNCHY = new KeyVariant(AesEaxParameters.Variant.CRUNCHY);
    public static final KeyVariant AES_EAX_NO_PREFIX = new KeyVariant(AesEaxParameters.Variant.NO_PREFIX);
    public static final KeyVariant AES_GCM_TINK = new KeyVariant(AesGcmParameters.Variant.TINK);
    public static final KeyVariant AES_GCM_CRUNCHY = new KeyVariant(AesGcmParameters.Variant.CRUNCHY);
    public static final KeyVariant AES_GCM_NO_PREFIX = new KeyVariant(AesGcmParameters.Variant.NO_PREFIX);
    public static final KeyVariant AES_GCM_SIV_TINK = new KeyVariant(AesGcmSivParameters.Variant.TINK);
    public static final KeyVariant AES_GCM_SIV_CRUNCHY = new KeyVariant(AesGcmSivParameters.Variant.CRUNCHY);
    public static final KeyVariant AES_GCM_SIV_NO_PREFIX = new KeyVariant(AesGcmSivParameters.Variant.NO_PREFIX);
    public static final KeyVariant CHACHA_TINK = new KeyVariant(ChaCha20Poly1305Parameters.Variant.TINK);
    public static final KeyVariant CHACHA_CRUNCHY = new KeyVariant(ChaCha20Poly1305Parameters.Variant.CRUNCHY);
    public static final KeyVariant CHACHA_NO_PREFIX = new KeyVariant(ChaCha20Poly1305Parameters.Variant.NO_PREFIX);
    public static final KeyVariant XCHACHA_TINK = new KeyVariant(XChaCha20Poly1305Parameters.Variant.TINK);
    public static final KeyVariant XCHACHA_CRUNCHY = new KeyVariant(XChaCha20Poly1305Parameters.Variant.CRUNCHY);
    public static final KeyVariant XCHACHA_NO_PREFIX = new KeyVariant(XChaCha20Poly1305Parameters.Variant.NO_PREFIX);

    public final Object variant;

    private KeyVariant(Object variant) {
        this.variant = variant;
    }
}
