/*
 * Maps each key of a JSON object to that key's string value after a TypedDispatcher normalizes it,
 * while toString prints the JSON itself rather than the map.
 */
package app.card2;

import app.card.TypedDispatcher;

import app.card.Utils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class LocalizedString extends HashMap<String, String> {
    public JSONObject json;

    @Override
    public final String toString() {
        return this.json.toString();
    }

    public LocalizedString(JSONObject jSONObject) {
        this(jSONObject, new TypedDispatcher(15));
    }

    public LocalizedString(JSONObject jSONObject, TypedDispatcher typedDispatcher) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        this.json = jSONObject;
        Iterator keys = this.json.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            try {
                put(str, typedDispatcher.normalizeName(jSONObject.getString(str)));
            } catch (Exception e) {
                Utils.logError("LocalizedString", LocalizedString.class, e, "");
                // After logging, json is reset to empty, so toString then prints {} even though
                // entries already added stay in the map.
                this.json = new JSONObject();
            }
        }
    }
}
