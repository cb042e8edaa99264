/*
 * Returns a freshly built layout of two 12-bit decimal counters under the key fields: first the
 * sub-period journeys, then the period journeys. Neither field is a bitmap.
 */
package datamodel;

import org.json.JSONArray;
import org.json.JSONObject;

/** Field model of the counter by sub-period (alias_CounterBySubPeriod): the journeys left in the sub-period and in the whole period. */
public final class CounterSubPeriodModels {
    private CounterSubPeriodModels() {
    }

    public static JSONObject counterBySubPeriodModel() {
        JSONObject model = new JSONObject();
        try {
            JSONArray fields = new JSONArray();
            // 12 bits allow counts from 0 to 4095.
            fields.put(new JSONObject().put("name", "CounterSubPeriodJourneys").put("size", 12).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "CounterPeriodJourneys").put("size", 12).put("bitmap", false).put("format", "Decimal"));
            model.put("fields", fields);
        } catch (Exception e) {
            // The error is logged, and the object comes back without fields.
            app.card.Utils.logError("counterBySubPeriodModel", CounterSubPeriodModels.class, e, "");
        }
        return model;
    }
}
