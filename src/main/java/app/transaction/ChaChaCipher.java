/*
 * Holds what every server client shares, the Android context (kept in state) and a request
 * counter, and leaves the actual sending to subclasses through execute. decodeBase64 is a static
 * helper that turns a base64-encoded key name back into UTF-8 text.
 */
package app.transaction;

import android.content.Context;
import android.util.Base64;

import app.errors.RequestException;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Base of the server clients: the context they run in and a request counter. */
public abstract class ChaChaCipher {
    public final Object state;
    public final int counter;

    public ChaChaCipher(Context context, int counter) {
        this.state = context;
        this.counter = counter;
    }

    /** Sends one request and returns the server's answer. */
    public abstract JSONObject execute(JSONObject request) throws RequestException;

    /** The JSON keys of the requests are kept base64-encoded: this gives the key's text. */
    public static String decodeBase64(String encoded) {
        // Malformed base64 makes Base64.decode throw IllegalArgumentException rather than return
        // partial text.
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
