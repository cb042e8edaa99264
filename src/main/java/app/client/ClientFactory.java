/*
 * Each createQueue call reloads the shipped settings and builds a TLS context whose only trust
 * manager is a PinningTrustManager over pins. It then starts a new queue with a disk cache in the
 * volley folder of the app's cache directory.
 */
package app.client;

import android.content.Context;

import android.content.res.Resources;

import app.certs.CertificateData;
import app.net.PinningTrustManager;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/** Builds the Volley queue that talks to the servers over TLS with certificate pinning. */
public final class ClientFactory {
    /**
     * The base64 SHA-256 of the public keys accepted in a server's chain. The app ships them as a
     * setting (the string-array resource ccm_server_pins), read when a queue is built: while there
     * are none, every TLS connection of the queue is refused.
     */
    public static final List<String> pins = new ArrayList<>();

    private ClientFactory() {
    }

    public static RequestQueue createQueue(Context context) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        // The settings are loaded first so the pins and CA certificate are in place before
        // PinningTrustManager is built.
        loadSettings(context);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers and a null random source make SSLContext use its defaults; HurlStack's
        // null first argument means URLs are not rewritten.
        sslContext.init(null, new TrustManager[]{new PinningTrustManager(pins)}, null);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack(null, sslContext.getSocketFactory())));
        // start launches the queue's cache and network dispatcher threads, so the queue is already
        // running when returned.
        queue.start();
        return queue;
    }

    /** Reads the pins and the CA certificate the app ships. */
    private static synchronized void loadSettings(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("ccm_server_pins", "array", context.getPackageName());
        // The list is replaced only when the resource exists, so without it the pins loaded
        // earlier stay; synchronized keeps two builds from interleaving a clear and an addAll.
        if (id != 0) {
            pins.clear();
            pins.addAll(Arrays.asList(resources.getStringArray(id)));
        }
        CertificateData.load(context);
    }
}
