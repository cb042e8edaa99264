/*
 * Holds a server profile as raw JSON. toString embeds it and prints null when unset, giving
 * ImplementedServerProfile{mServerProfileJSON=null}.
 */
package app.product;

import org.json.JSONObject;

public final class ServerProfileData {
    public JSONObject serverProfileJson;

    public ServerProfileData() {

    }


    @Override
    public final String toString() {
        String format = "ImplementedServerProfile{mServerProfileJSON=";
        JSONObject serverProfileJson = this.serverProfileJson;
        return format + serverProfileJson + "}";
    }
}
