/*
 * Posts a JSON body with Volley to an endpoint the caller chooses and blocks until the reply or
 * the timeout, using one caller-given timeout for both the socket and the wait. Connectivity is
 * read from the Context in the inherited state field, and the RequestQueue is built on the first
 * online post and reused. ConfigRequest passes this object's url as the endpoint.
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
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class NetworkExchange extends ChaChaCipher {
    public RequestQueue client;
    /**
     * Fixed at construction; post sends to it only when the caller passes it as endpoint.
     */
    public final String url;

    public NetworkExchange(Context context, String url) {
        // The counter is fixed at 0 for this exchange.
        super(context, 0);
        this.url = url;
        this.client = null;
    }

    @Override
    public final JSONObject execute(JSONObject jSONObject) {
        throw null;
    }

    public final JSONObject post(JSONObject jSONObject, int timeoutMillis, String endpoint) throws RequestException {
        Context context = (Context) this.state;
        boolean offline = false;
        if (context == null) {
            offline = true;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            // Offline when there is no ConnectivityManager, no active network, or the network is
            // not connected.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                offline = true;
            }
        }
        if (!offline) {
            JsonRequestFuture future = new JsonRequestFuture();
            future.completed = false;
            JsonRequest request = new JsonRequest(endpoint, jSONObject, future, future);
            // Example: a 120000 ms call gets a 120 s socket timeout with zero retries, and the
            // future below also waits 120 s.
            request.retryPolicy = new DefaultRetryPolicy(timeoutMillis, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            try {
                new URL(this.url).getHost();
            } catch (MalformedURLException unused) {
            }
            // The queue is created once per instance and kept for later posts.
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
            try {
                return (JSONObject) future.get((long) timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // Unlike ExchangeRequest.execute, failures are not logged; timeouts map to code 1
                // and other errors to code 3.
                throw ((e instanceof TimeoutException) || (e.getMessage() != null && e.getMessage().contains("timeout"))) ? new RequestException(1, 0, e.getMessage()) : new RequestException(3, 0, e.getMessage());
            }
        } else {
            // No request is queued when offline; the caller gets code 4.
            throw new RequestException(4, 0, "no internet");
        }
    }
}
