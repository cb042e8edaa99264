/*
 * One builder whose three untyped fields change meaning with the method called, so each instance
 * must serve a single role. setKeySize and setTagSize fill first and second for
 * buildCmacParameters, while the key builders read first as the id requirement, second as
 * parameters and third as the secret holder.
 */
package app.mac;

import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;

import java.security.GeneralSecurityException;

import app.secret.SecretBytes;
import app.util.CmacKey;
import app.util.HmacKey;
import app.util.Variant;

/**
 * Tink's AesCmacParameters.Builder and the AesCmacKey / HmacKey builders.
 * As a parameters builder: first the key size, second the tag size, third the Variant. As a key
 * builder: first the id requirement, second the parameters (AesCmacParameters or HmacParameters), third the holder
 * of the secret bytes.
 */
public final class MacBuilder {
    public Object first;
    public Object second;
    public Object third;

    public void setKeySize(int keySize) {
        first = keySize;
    }

    public void setTagSize(int tagSize) {
        second = tagSize;
    }

    public AesCmacParameters buildCmacParameters() throws GeneralSecurityException {
        // Only the two sizes are checked here; a third that is not a Variant makes the cast throw
        // ClassCastException.
        if (first == null || second == null) {
            throw new GeneralSecurityException("Key size and tag size must be set");
        }
        // Tink's build checks the sizes against what AES-CMAC allows and throws
        // GeneralSecurityException when they do not fit.
        return AesCmacParameters.builder().setKeySizeBytes((Integer) first).setTagSizeBytes((Integer) second)
                .setVariant((AesCmacParameters.Variant) ((Variant) third).variant).build();
    }

    public CmacKey buildCmacKey() throws GeneralSecurityException {
        // Here second must be AesCmacParameters, so calling setKeySize on the same builder first
        // makes first an Integer id requirement and breaks nothing, but setTagSize puts an Integer
        // in second and the cast fails.
        return new CmacKey(AesCmacKey.builder().setParameters((AesCmacParameters) second)
                .setAesKeyBytes(SecretBytes.unwrap(third)).setIdRequirement((Integer) first).build());
    }

    public HmacKey buildHmacKey() throws GeneralSecurityException {
        // Same layout as buildCmacKey, with second holding HmacParameters.
        return new HmacKey(com.google.crypto.tink.mac.HmacKey.builder().setParameters((com.google.crypto.tink.mac.HmacParameters) second)
                .setKeyBytes(SecretBytes.unwrap(third)).setIdRequirement((Integer) first).build());
    }
}
