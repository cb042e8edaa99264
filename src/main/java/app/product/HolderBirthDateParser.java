/*
 * Reads the holder's birth date string from a JSON object and returns it wrapped in a
 * ConscryptSocketMatcher, whose single string field carries the value. Kinds other than 0 return
 * null.
 */
package app.product;

import app.card.DataUtils;

import org.json.JSONObject;

public final class HolderBirthDateParser extends DataUtils {
    public final int kind;

    public HolderBirthDateParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final ConscryptSocketMatcher parseHolder(JSONObject params) {
        ConscryptSocketMatcher string10;
        switch(this.kind) {
            case 0:
                String string7;
                // A missing key and any value containing 00/00/0000 both give a null string, so
                // the result is a matcher whose field is null, not a null matcher.
                if(!params.has("HolderBirthDate")) {
                    string7 = null;
                } else if(params.optString("HolderBirthDate").contains("00/00/0000")) {
                    string7 = null;
                } else {
                    string7 = params.optString("HolderBirthDate");
                }

                string10 = new ConscryptSocketMatcher(string7);
                break;
            default:
                string10 = null;
        }

        return string10;
    }
}
