/*
 * Builds Tink AEAD keys from three fields set beforehand: a key format whose wrapped parameters
 * are passed on, a holder whose secret is unwrapped by SecretBytes, and an optional id
 * requirement. Each build method wraps the finished key in a Parameters object. Fill every field
 * before calling a build method.
 */
package app.keys;

import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;

import java.security.GeneralSecurityException;

import app.aead.AesEaxKeyFormat;
import app.aead.AesGcmKeyFormat;
import app.aead.AesGcmSivKeyFormat;
import app.secret.SecretBytes;
import crypto.Parameters;

/**
 * The code's name for the key builders of Tink's AesEaxKey, AesGcmKey and AesGcmSivKey: parameters
 * the key format, keyBytes the holder of the secret, keyId the id requirement.
 */
public final class KeyBuilder {
    public final int kind;
    public Object parameters;
    public Object keyBytes;
    public Integer keyId;

    public KeyBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * parameters must be an AesEaxKeyFormat or the cast throws; Tink's build throws
     * GeneralSecurityException when keyId does not fit the parameters' variant, null for a
     * no-prefix variant and set otherwise.
     */
    public Parameters buildAesEaxKey() throws GeneralSecurityException {
        return new Parameters(AesEaxKey.builder().setParameters(((AesEaxKeyFormat) parameters).parameters)
                .setKeyBytes(SecretBytes.unwrap(keyBytes)).setIdRequirement(keyId).build());
    }

    /**
     * Same steps as buildAesEaxKey, but parameters must be an AesGcmKeyFormat.
     */
    public Parameters buildAesGcmKey() throws GeneralSecurityException {
        return new Parameters(AesGcmKey.builder().setParameters(((AesGcmKeyFormat) parameters).parameters)
                .setKeyBytes(SecretBytes.unwrap(keyBytes)).setIdRequirement(keyId).build());
    }

    /**
     * Same steps again; parameters must be an AesGcmSivKeyFormat.
     */
    public Parameters buildAesGcmSivKey() throws GeneralSecurityException {
        return new Parameters(AesGcmSivKey.builder().setParameters(((AesGcmSivKeyFormat) parameters).parameters)
                .setKeyBytes(SecretBytes.unwrap(keyBytes)).setIdRequirement(keyId).build());
    }
}
