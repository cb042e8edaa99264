/*
 * Validates TLS server chains in two stages. First the chain must be accepted by the platform's
 * default X509 trust manager or, when that rejects it, by one that trusts only the CA certificate
 * bundled in CertificateData. Then at least one certificate in the chain must have a public key
 * whose SHA-256 hash equals one of the base64 pins given at construction. Client checks go to the
 * platform manager alone, and the accepted issuers merge both managers' lists.
 */
package app.net;

import android.util.Base64;

import app.certs.CertificateData;
import app.collect.SetBuilder;
import app.collect.SetFactory;
import app.collect.SetInstance;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager implements X509TrustManager {
    /**
     * Trusts only the bundled CA; null when that certificate could not be loaded.
     */
    public final X509TrustManager pinnedTrustManager;
    /**
     * Base64 strings of SHA-256 digests of encoded public keys; each entry is cast to String
     * during checks.
     */
    public final LinkedList pins = new LinkedList();
    public final X509TrustManager systemTrustManager;

    public PinningTrustManager(List list) throws KeyStoreException, NoSuchAlgorithmException {
        this.pins.addAll(list);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
        // A null KeyStore makes the factory use the platform's default CA store.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // When the factory yields no trust managers at all, the constructor throws
        // NoSuchAlgorithmException.
        if (trustManagers.length != 0) {
            int length = trustManagers.length;
            int i = 0;
            X509TrustManager systemManager;
            // Takes the first X509TrustManager in the array, or null if none of them is one.
            while (true) {
                if (i >= length) {
                    systemManager = null;
                    break;
                }
                TrustManager trustManager = trustManagers[i];
                if (trustManager instanceof X509TrustManager) {
                    systemManager = (X509TrustManager) trustManager;
                    break;
                }
                i++;
            }
            this.systemTrustManager = systemManager;
            X509TrustManager x509TrustManager = null;
            // Any failure while reading the bundled certificate is swallowed and leaves
            // pinnedTrustManager null, so construction still succeeds.
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                InputStream byteArrayInputStream = new ByteArrayInputStream(CertificateData.caCertificate);
                Certificate certificate;
                try {
                    certificate = certificateFactory.generateCertificate(byteArrayInputStream);
                    Objects.toString(((X509Certificate) certificate).getSubjectDN());
                } finally {
                    byteArrayInputStream.close();
                }
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream and password creates an empty store, which then holds
                // only the bundled CA under the alias ca.
                keyStore.load((InputStream) null, (char[]) null);
                keyStore.setCertificateEntry("ca", certificate);
                TrustManagerFactory pinnedFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                pinnedFactory.init(keyStore);
                x509TrustManager = (X509TrustManager) pinnedFactory.getTrustManagers()[0];
            } catch (Exception unused) {
            }
            this.pinnedTrustManager = x509TrustManager;
            return;
        }
        throw new NoSuchAlgorithmException("No trust manager found");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            // The platform store is asked first; the bundled CA is consulted only when the
            // platform rejects the chain, and a rejection there propagates.
            this.systemTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // Without a bundled CA there is no second trust manager to ask.
            if (this.pinnedTrustManager == null) {
                throw e;
            }
            this.pinnedTrustManager.checkServerTrusted(chain, authType);
        }
        // Runs only after a trust manager has accepted the chain, and a match at any position
        // accepts. For a leaf, intermediate and root chain whose root key is pinned, the loop
        // returns on the third certificate.
        for (Certificate certificate : chain) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
                messageDigest.update(certificate.getPublicKey().getEncoded());
                byte[] digest = messageDigest.digest();
                boolean matched = false;
                for (Object pin : this.pins) {
                    // Each pin is decoded with Base64 flag 0 (default) and compared byte for byte
                    // with the 32-byte digest; the or-assignment still compares every pin after a
                    // match.
                    matched |= Arrays.equals(Base64.decode(((String) pin).getBytes(StandardCharsets.UTF_8), 0), digest);
                }
                if (matched) {
                    return;
                }
            } catch (NoSuchAlgorithmException e) {
                throw new CertificateException("SHA-256 algorithm not found", e);
            }
        }
        // Reached when no certificate in the chain matches any pin, which always happens when pins
        // is empty.
        throw new CertificateException("No valid pins found in chain!");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        SetInstance defaultSet = SetFactory.DEFAULT;
        SetBuilder builder = new SetBuilder();
        // Issuers from both managers go through SetBuilder and the result is copied into an
        // X509Certificate array; the zero-length typed array passed to toArray sets the runtime
        // array type.
        for (X509Certificate certificate : this.systemTrustManager.getAcceptedIssuers()) {
            builder.add(certificate);
        }
        for (X509Certificate certificate : this.pinnedTrustManager.getAcceptedIssuers()) {
            builder.add(certificate);
        }
        builder.built = true;
        Object[] elements = (Object[]) builder.elements;
        Iterable iterable = SetFactory.create(builder.size, elements);
        Object[] emptyArray = (Object[]) Array.newInstance(X509Certificate.class, 0);
        Collection collection;
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            Iterator iterator = iterable.iterator();
            ArrayList list = new ArrayList();
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
            collection = list;
        }
        return (X509Certificate[]) collection.toArray(emptyArray);
    }
}
