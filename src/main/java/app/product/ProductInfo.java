/*
 * Describes one product either from its JSON record (type 0) or as a placeholder built around an
 * ErrorJsonMapper (type 1). Every getter switches on type: type 0 reads one field of the JSON
 * object. Type 1 returns fixed fallbacks: false, null dates, duration code 1, and bilingual
 * "unknown" name and description objects.
 */
package app.product;

import app.errors.ErrorJsonMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class ProductInfo {
    public final int type;
    /**
     * The no-argument constructor leaves this null, so it must be set to a JSONObject before any
     * type-0 getter runs, or that getter throws NullPointerException.
     */
    public Object json;

    public ProductInfo() {
        this.type = 0;
    }

    public ProductInfo(ErrorJsonMapper json) {
        this.type = 1;
        this.json = json;
    }

    public final boolean hasTokens() {
        switch(this.type) {
            case 0:
                return ((JSONObject) this.json).optBoolean("hasTokens");
            default:
                return false;
        }
    }

    /**
     * Parses the dev field as yyyy-MM-dd HH:mm:ss in the default locale and time zone. A missing
     * field reads as an empty string, which parse rejects with ParseException.
     */
    public final Date getDevDate() throws ParseException {
        switch(this.type) {
            case 0:
                String format = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                JSONObject contractJson3 = (JSONObject) this.json;
                String string3 = contractJson3.optString("dev");
                return simpleDateFormat.parse(string3);
            default:
                return null;
        }
    }

    /**
     * Same parsing as getDevDate but for the ddv field; a new formatter per call means no
     * formatter state is shared between callers.
     */
    public final Date getDdvDate() throws ParseException {
        switch(this.type) {
            case 0:
                String format = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                JSONObject contractJson3 = (JSONObject) this.json;
                String string3 = contractJson3.optString("ddv");
                return simpleDateFormat.parse(string3);
            default:
                return null;
        }
    }

    /**
     * Shifts durationType 0 to 4 up by two, so 3 gives 5. A missing key reads as 0 and gives 2;
     * any other value, and type 1, give 1.
     */
    public final int getDurationType() {
        int i3;
        switch(this.type) {
            case 0:
                int int2 = ((JSONObject) this.json).optInt("durationType");
                switch(int2) {
                    case 0:
                        i3 = 2;
                        break;
                    case 1:
                        i3 = 3;
                        break;
                    case 2:
                        i3 = 4;
                        break;
                    case 3:
                        i3 = 5;
                        break;
                    case 4:
                        i3 = 6;
                        break;
                    default:
                        i3 = 1;
                }
                break;
            default:
                i3 = 1;
        }

        return i3;
    }

    @Override
    public String toString() {
        switch(this.type) {
            case 0:
                // Appends the hasTokens result after the raw JSON, so a missing flag shows as
                // false.
                return "<Product " + ((JSONObject) this.json).toString() + " hT " + this.hasTokens() + " >";
            default:
                return super.toString();
        }
    }

    /**
     * For type 0, returns null when name is absent or not an object. For type 1, the getClass call
     * throws NullPointerException if json is null, and each call returns a fresh object with fr
     * and en keys.
     */
    public final JSONObject getName() {
        switch(this.type) {
            case 0:
                return ((JSONObject) this.json).optJSONObject("name");
            default:
                ((ErrorJsonMapper) this.json).getClass();
                JSONObject jsonObject5 = new JSONObject();
                try {
                    jsonObject5.put("fr", "Contrat inconnu");
                    jsonObject5.put("en", "Unknown contract");
                } catch(Exception exception) {

                }
                return jsonObject5;
        }
    }

    /**
     * Follows the same pattern as getName for the description field, including a fresh fallback
     * object on every type-1 call.
     */
    public final JSONObject getDescription() {
        switch(this.type) {
            case 0:
                return ((JSONObject) this.json).optJSONObject("description");
            default:
                ((ErrorJsonMapper) this.json).getClass();
                JSONObject jsonObject5 = new JSONObject();
                try {
                    jsonObject5.put("fr", "La description de ce titre est indisponible");
                    jsonObject5.put("en", "The description of this product is unavailable");
                } catch(Exception exception) {

                }
                return jsonObject5;
        }
    }
}
