package app.certs;

/**
 * The CA certificate (DER or PEM bytes) that PinningTrustManager trusts besides the system's. None
 * is bundled: it stays empty until one is set, and PinningTrustManager then has no trust manager of
 * its own.
 */
public final class CertificateData {
    public static byte[] caCertificate = new byte[0];

    private CertificateData() {
    }
}
