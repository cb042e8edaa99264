package app.transaction;

import android.content.Context;

import app.errors.RequestException;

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
}
