/*
 * load replaces the static caCertificate with the trimmed text of the ccm_server_ca_pem string, as
 * US-ASCII bytes.
 */
package app.certs;

import android.content.Context;
import android.content.res.Resources;

import java.nio.charset.StandardCharsets;

/**
 * The CA certificate (DER or PEM bytes) that PinningTrustManager trusts besides the system's. The
 * app ships it as a setting (the string resource ccm_server_ca_pem), loaded by load; while it is
 * empty, PinningTrustManager has no trust manager of its own.
 */
public final class CertificateData {
    public static byte[] caCertificate = new byte[0];

    private CertificateData() {
    }

    /** Reads the CA certificate setting of the app. */
    public static void load(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("ccm_server_ca_pem", "string", context.getPackageName());
        // getIdentifier returns 0 when the resource is missing, which leaves an empty array;
        // characters outside ASCII turn into '?' bytes.
        String pem = id != 0 ? resources.getString(id).trim() : "";
        caCertificate = pem.getBytes(StandardCharsets.US_ASCII);
    }
}
