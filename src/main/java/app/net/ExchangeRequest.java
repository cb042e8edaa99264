/*
 * Sends a JSON body as a Volley request to the endpoint field and blocks the calling thread until
 * the reply arrives or 10 seconds pass. execute first checks connectivity through the Context kept
 * in the inherited state field, builds the RequestQueue on first use, then waits on a
 * JsonRequestFuture, and every failure becomes a RequestException. createBasicRequest fills the
 * header entries shared by requests, and sendRequest adds its arguments before calling execute.
 */
package app.net;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.errors.RequestException;
import app.transaction.ChaChaCipher;

import app.client.ClientFactory;

import com.android.volley.RequestQueue;

import app.request.JsonRequestFuture;
import app.request.JsonRequest;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.card.Utils;

public class ExchangeRequest extends ChaChaCipher {
    /**
     * Created on the first online execute call and reused after that; it stays null until then.
     */
    public RequestQueue client;
    /**
     * Target URL for every execute call; it must be set beforehand.
     */
    public String endpoint;
    public Integer version;

    public ExchangeRequest(Context context, int counter) {
        super(context, counter);
    }

    @Override
    public final JSONObject execute(JSONObject jSONObject) throws RequestException {
        Context context = (Context) this.state;
        boolean offline = false;
        // With no Context the connectivity check cannot run, so the call is treated as offline.
        if (context == null) {
            offline = true;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                offline = true;
            }
        }
        if (!offline) {
            new JSONObject();
            JsonRequestFuture future = new JsonRequestFuture();
            future.completed = false;
            // The same future serves as both callback arguments of the request.
            JsonRequest request = new JsonRequest(this.endpoint, jSONObject, future, future);
            // Socket timeout of 10000 ms with zero retries, so one attempt is made; it matches the
            // 10 second wait below.
            request.retryPolicy = new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            if (this.client == null) {
                try {
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (KeyStoreException) null;
                    }
                    if (false) {
                        throw (KeyManagementException) null;
                    }
                    this.client = ClientFactory.createQueue((Context) this.state);
                } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
                    throw new RuntimeException(e);
                }
            }
            this.client.add(request);
            long timeout = 10000;
            try {
                // Blocks the calling thread for up to 10 seconds.
                return (JSONObject) future.get(timeout, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                Utils.logError("exchange", ExchangeRequest.class, e, "");
                // Failures are logged, then mapped: a TimeoutException or any exception whose
                // message contains "timeout" gives code 1, and everything else gives code 3.
                throw ((e instanceof TimeoutException) || (e.getMessage() != null && e.getMessage().contains("timeout"))) ? new RequestException(1, 0, e.getMessage()) : new RequestException(3, 0, e.getMessage());
            }
        } else {
            // Offline calls fail at once with code 4 and send nothing.
            throw new RequestException(4, 0, "no internet");
        }
    }

    /**
     * The body starts from createBasicRequest(201) and gains nine more entries, two of them set to
     * null; a JSONException from any of these puts propagates to the caller.
     */
    public final JSONObject sendRequest(int type, int status, String firstField, String secondField, String thirdField, String fourthField, JSONObject details) throws RequestException, JSONException {
        return execute(createBasicRequest(201).put(decodeBase64(""), type).put(decodeBase64(""), status).put(decodeBase64(""), firstField).put(decodeBase64(""), (Object) null).put(decodeBase64(""), (Object) null).put(decodeBase64(""), secondField).put(decodeBase64(""), fourthField).put(decodeBase64(""), thirdField).put(decodeBase64(""), (Object) details));
    }

    public final JSONObject createBasicRequest(int type) {
        JSONObject jSONObject = new JSONObject();
        try {
            // Adds the request type, the inherited counter and the version field; if a put fails
            // the error is only logged and the partly filled object is still returned.
            jSONObject.put(decodeBase64(""), type).put(decodeBase64(""), this.counter).put(decodeBase64(""), (Object) this.version);
        } catch (Exception e) {
            Utils.logError("createBasicRequest", ExchangeRequest.class, e, "");
        }
        return jSONObject;
    }
}
