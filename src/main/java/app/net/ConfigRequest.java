/*
 * Builds JSON requests and posts them through the NetworkExchange held in the public exchanger
 * field, which has to be assigned before execute or fetchConfig is called; both send to that
 * exchange's own url and differ only in their body and timeout.
 */
package app.net;

import android.content.Context;

import app.errors.RequestException;
import app.transaction.RequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigRequest extends RequestBuilder {
    public NetworkExchange exchanger;

    public ConfigRequest(Context context, int counter) {
        super(context, counter);
    }

    @Override
    public final JSONObject execute(JSONObject jSONObject) throws RequestException {
        NetworkExchange networkExchange = this.exchanger;
        return networkExchange.post(jSONObject, 10000, networkExchange.url);
    }

    public final JSONObject fetchConfig(int confVersion, int network) throws RequestException {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("id", 216);
            jSONObject.put("version", 1);
            jSONObject.put("network", network);
            jSONObject.put("confVersion", confVersion);
            NetworkExchange networkExchange = this.exchanger;
            // A config fetch may wait up to 120 seconds, twelve times the 10 second limit that
            // execute uses.
            return networkExchange.post(jSONObject, 120000, networkExchange.url);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
