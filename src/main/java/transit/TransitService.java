/*
 * Holds state that outlives single requests: the point-of-sale id attached to card requests, and
 * the server configuration fetched by refresh. refresh runs on the executor given at construction
 * and rebuilds the network client when the environment's address has changed. It then asks for the
 * configuration, passing the last stored version. The result and its new version are saved in
 * SettingsStore before the callback hears anything. The callback fires exactly once per refresh,
 * on the executor thread, with code 216 whether the fetch worked or failed.
 */
package transit;

import android.content.Context;

import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.errors.RequestException;
import app.net.ConfigRequest;
import app.net.NetworkExchange;

import codec.hex.SettingsStore;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps what the server told the app between requests: the discovery point-of-sale id, and the
 * server configuration, which refresh fetches again (request 216) and stores with its version.
 */
public final class TransitService {
    // The key TransitCallback reads to decide whether the configuration was fetched yet.
    private static final String CONFIGURATION_VERSION_KEY = "a1NlcnZlckNvbmZpZ3VyYXRpb25MYXN0VmVyc2lvbktleQ==";

    /**
     * Public and set from outside. ApiFacade.send attaches it to every card request, so those
     * requests carry null until it is set.
     */
    public String discoveryPoId;

    private final ConfigRequest configRequest;
    private final int network;
    private final Executor executor;

    public TransitService(ConfigRequest configRequest, int network, Executor executor) {
        this.configRequest = configRequest;
        this.network = network;
        this.executor = executor;
    }

    /**
     * Fetches the server configuration off the calling thread, stores the version it carries and
     * reports to callback: the configuration on success, an error object on failure. The server
     * client is made here, for the environment's address at the time of the fetch, as the transactions
     * read it.
     */
    public void refresh(Configuration callback) {
        executor.execute(() -> {
            String url = ClientEnvironment.instance.svdUrl;
            // Objects.equals copes with a null address on either side. When the address is
            // unchanged, the existing client is reused.
            if (configRequest.exchanger == null || !Objects.equals(configRequest.exchanger.url, url)) {
                configRequest.exchanger = new NetworkExchange((Context) configRequest.state, url);
            }
            SettingsStore settings = SettingsStore.getInstance();
            JSONObject configuration;
            try {
                // Sends the version saved by the last successful refresh.
                configuration = configRequest.fetchConfig(settings.getInt(CONFIGURATION_VERSION_KEY), network);
            } catch (RequestException e) {
                JSONObject error = new JSONObject();
                try {
                    error.put("errorCode", e.code);
                    // String.valueOf turns a null message into the text "null", so the description
                    // key is always present.
                    error.put("description", String.valueOf(e.getMessage()));
                } catch (JSONException unused) {
                }
                callback.onResult(216, null, error);
                return;
            }
            // Kept for the fare catalogue (app.config.FareCatalog), which serves it from then on.
            settings.put("serverConfiguration", configuration.toString());
            // A configuration without confVersion is saved as version 0; for example, {} stores
            // "0".
            settings.put(CONFIGURATION_VERSION_KEY, String.valueOf(configuration.optInt("confVersion", 0)));
            // Success and failure both report code 216; only which of data and error is null tells
            // them apart.
            callback.onResult(216, configuration, null);
        });
    }
}
