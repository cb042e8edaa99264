/*
 * process branches on mode. The fetching modes go through fetch, which asks the configuration
 * server with the last kept version and then stores the answer and its confVersion in
 * SettingsStore. Mode 1 only reads what the last fetch stored, so it returns an empty object until
 * a fetch has run.
 */
package app.config;

import app.transaction.Transaction;

import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.net.ConfigRequest;
import app.product.ComponentHolder;
import app.transaction.RequestBuilder;
import app.transaction.TransactionFactory;
import codec.hex.SettingsStore;
import nfc.card.CardRecord;

import org.json.JSONObject;

/**
 * The server configuration requests. Mode 0 (-800) fetches the configuration from the sales server
 * (request 216) and keeps it with its version; mode 1 (-801) gives the kept one; mode 2 (-804)
 * fetches it and then runs the request the caller wrapped with it (args: the factory and the
 * wrapped request's code, data and arguments).
 */
public final class ConfigRequestTask extends Transaction {
    private static final String VERSION_KEY = "a1NlcnZlckNvbmZpZ3VyYXRpb25MYXN0VmVyc2lvbktleQ==";
    private static final String CONFIGURATION_KEY = "serverConfiguration";

    public final int mode;

    public ConfigRequestTask(int code, ClientEnvironment environment, ComponentHolder holder, Configuration listener, CardRecord card, Object[] args, int mode) {
        super(code, holder, environment, listener, card, args);
        this.mode = mode;
    }

    @Override
    public JSONObject process(JSONObject request) throws Exception {
        switch (this.mode) {
            case 1: {
                String stored = SettingsStore.getInstance().getString(CONFIGURATION_KEY, null);
                // Stored text that is not valid JSON throws JSONException.
                return stored != null ? new JSONObject(stored) : new JSONObject();
            }
            case 2: {
                JSONObject configuration = fetch();
                Object[] wrapped = (Object[]) this.args[1];
                // Without a wrapped array whose first element is an Integer code, mode 2 ends
                // after the fetch and returns the configuration.
                if (wrapped == null || wrapped.length < 1 || !(wrapped[0] instanceof Integer)) {
                    return configuration;
                }
                TransactionFactory next = (TransactionFactory) this.args[0];
                JSONObject data = wrapped.length > 1 && wrapped[1] instanceof JSONObject ? (JSONObject) wrapped[1] : new JSONObject();
                Object[] rest = wrapped.length > 2 && wrapped[2] instanceof Object[] ? (Object[]) wrapped[2] : new Object[0];
                // The wrapped transaction is built with this task's factory, params and channel, a
                // null listener and the rest arguments, then run here with data. Its result, not
                // the configuration, is what mode 2 returns.
                return next.createTransaction((Integer) wrapped[0], this.factory, this.params, null, this.channel, rest).process(data);
            }
            default:
                return fetch();
        }
    }

    private JSONObject fetch() throws Exception {
        SettingsStore settings = SettingsStore.getInstance();
        ConfigRequest server = this.getSvdServer(RequestBuilder.class);
        JSONObject configuration = server.fetchConfig(settings.getInt(VERSION_KEY), this.decoder.getDefaultLimit());
        int answerId = configuration.optInt("id", -1);
        // An answer with id 399 is also passed to handleResponse, and it is still stored below
        // like any other answer.
        if (answerId == 399) {
            this.handleResponse(null, configuration);
        }
        settings.put(CONFIGURATION_KEY, configuration.toString());
        // The version is kept as text: confVersion 7 is stored as "7", and 0 is stored when the
        // answer has none.
        settings.put(VERSION_KEY, String.valueOf(configuration.optInt("confVersion", 0)));
        return configuration;
    }
}
