/*
 * Wraps a JSON object in a parsed element chosen by type. Type 0 gives a JsonHolder, and any other
 * type gives an AdapterHolder. Both are built with 4 and hold the object as given.
 */
package app.product;

import app.card.AdapterHolder;
import app.card.HtmlUtils;
import app.model.ParsedElement;
import app.parse.JsonHolder;

import org.json.JSONObject;

public final class JsonEntityFactory extends HtmlUtils {
    public final int type;

    public JsonEntityFactory(int type) {
        this.type = type;
    }

    @Override
    public final ParsedElement fromJson(JSONObject jsonObject) {
        switch(this.type) {
            case 0:
                JsonHolder holder = new JsonHolder(4, (byte) 0);
                holder.json = jsonObject;
                return holder;
            default:
                AdapterHolder adapterHolder = new AdapterHolder(4);
                adapterHolder.target = jsonObject;
                return adapterHolder;
        }
    }
}
