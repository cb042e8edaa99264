/*
 * Static helpers shared by the screens and the card parsers turn server JSON, markup and resources
 * into display objects and describe the layout of an event-log record. None of them keeps state
 * between calls, and each builds a new result, so callers may change what they get back. The class
 * is abstract and leaves HolderParser's parseHolder to the card-specific parsers, which extend it
 * through the protected constructor.
 */
package app.card;

import android.content.Context;

import androidx.core.text.HtmlCompat;

import app.fare.card.FareOfferContract;
import app.fare.card.ProfileVisible;

import com.gallavik.osm.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers on the texts and data that the screens show; also the base of the card holder parsers.
 */
public abstract class DataUtils implements HolderParser {
    protected DataUtils() {
    }

    /** The text without the white space around it. */
    public static CharSequence trimText(CharSequence text) {
        // Two indexes close in from both ends using Character.isWhitespace: for "  ab " start
        // stops at 2 and end at 4, giving "ab". All-white-space text ends with start equal to end
        // and yields an empty sequence, and null text throws NullPointerException.
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // The end > start bound keeps this loop from stepping back over characters the first loop
        // already skipped.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /**
     * The fare offers of an offers answer (request 990): one FareOfferContract per entry of its
     * "products" array. A missing array gives no offers; an entry that is not an object, or lacks
     * productId, is skipped.
     */
    public static ArrayList<FareOfferContract> parseFareOffers(JSONObject offers) throws JSONException {
        ArrayList<FareOfferContract> result = new ArrayList<>();
        // optJSONArray gives null both when products is absent and when it is not an array, so
        // either case returns the empty list.
        JSONArray products = offers.optJSONArray("products");
        if (products == null) {
            return result;
        }
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.optJSONObject(i);
            // Skipping here keeps the getInt on productId below from throwing for an entry without
            // an id; an id that is present but not a number still throws JSONException out of the
            // whole parse.
            if (product == null || !product.has("productId")) {
                continue;
            }
            ArrayList<Integer> optionIds = new ArrayList<>();
            // Each option id goes through getInt, so one non-numeric entry fails the whole parse
            // rather than being dropped; a missing filterOptionIds leaves the list empty.
            JSONArray ids = product.optJSONArray("filterOptionIds");
            if (ids != null) {
                for (int j = 0; j < ids.length(); j++) {
                    optionIds.add(ids.getInt(j));
                }
            }
            JSONArray prices = product.optJSONArray("priceList");
            // Missing optional parts are filled with defaults so the contract never gets null:
            // empty objects for contractName, tariff and information, an empty price array, 0 for
            // code and an empty string for network.
            result.add(new FareOfferContract(product.getInt("productId"), product.optInt("code"),
                    jsonOrEmpty(product.optJSONObject("contractName")), jsonOrEmpty(product.optJSONObject("tariff")),
                    prices != null ? prices : new JSONArray(), jsonOrEmpty(product.optJSONObject("information")),
                    optionIds, product.optString("network")));
        }
        return result;
    }

    /**
     * Turns an absent optional object into a new empty one, so each caller gets its own.
     */
    private static JSONObject jsonOrEmpty(JSONObject json) {
        return json != null ? json : new JSONObject();
    }

    /**
     * Field model of an event-log record (alias_EventLog): date and time, a bitmap of the event's
     * fields (result, contract pointer, ...), the last a bitmap of the first-stamp data.
     */
    public static JSONObject eventLogModel() {
        // A new model is built on each call, and its fields are listed in the order they are added
        // here, each with a size, a bitmap flag and the format its value is shown in.
        JSONObject model = new JSONObject();
        try {
            JSONArray fields = new JSONArray();
            fields.put(new JSONObject().put("name", "EventDateStamp").put("size", 14).put("bitmap", false).put("format", "Date"));
            fields.put(new JSONObject().put("name", "EventTimeStamp").put("size", 11).put("bitmap", false).put("format", "Hour"));
            // EventBitmap's size of 28 equals the number of fields listed after it, up to and
            // including EventData_Bitmap, one per bit; adding or removing one of those fields
            // means changing this size.
            fields.put(new JSONObject().put("name", "EventBitmap").put("size", 28).put("bitmap", true).put("format", "Hexadecimal"));
            fields.put(new JSONObject().put("name", "EventDisplayData").put("size", 8).put("bitmap", false).put("format", "Hexadecimal"));
            fields.put(new JSONObject().put("name", "EventNetworkId").put("size", 24).put("bitmap", false).put("format", "BCD"));
            fields.put(new JSONObject().put("name", "EventCode").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventResult").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventServiceProvider").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventNotOkCounter").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventSerialNumber").put("size", 24).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventDestination").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventLocationId").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventLocationGate").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventDevice").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventRouteNumber").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventRouteVariant").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventJourneyRun").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventVehicleId").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventVehicleClass").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventLocationType").put("size", 5).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventEmployee").put("size", 240).put("bitmap", false).put("format", "Hexadecimal"));
            fields.put(new JSONObject().put("name", "EventLocationReference").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventJourneyInterchanges").put("size", 8).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventPeriodJourneys").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventTotalJourneys").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventJourneyDistance").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventPriceAmount").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventPriceUnit").put("size", 16).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventContractPointer").put("size", 5).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventAuthenticator").put("size", 16).put("bitmap", false).put("format", "Hexadecimal"));
            // Likewise its size of 5 equals the five EventData_ fields that follow it.
            fields.put(new JSONObject().put("name", "EventData_Bitmap").put("size", 5).put("bitmap", true).put("format", "Hexadecimal"));
            fields.put(new JSONObject().put("name", "EventData_DateFirstStamp").put("size", 14).put("bitmap", false).put("format", "Date"));
            fields.put(new JSONObject().put("name", "EventData_TimeFirstStamp").put("size", 11).put("bitmap", false).put("format", "Hour"));
            fields.put(new JSONObject().put("name", "EventData_Simulation").put("size", 1).put("bitmap", false).put("format", "Boolean"));
            fields.put(new JSONObject().put("name", "EventData_Trip").put("size", 2).put("bitmap", false).put("format", "Decimal"));
            fields.put(new JSONObject().put("name", "EventData_RouteDirection").put("size", 2).put("bitmap", false).put("format", "Decimal"));
            // If any put above throws, the catch skips this line and the model is returned with no
            // fields entry.
            model.put("fields", fields);
        } catch (Exception ignored) {
        }
        return model;
    }

    /** Text with HTML markup (bold, links, line breaks) as styled text. */
    public static CharSequence toStyledText(String html) {
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** How the card's profile is shown on the card-contents screen: a title naming it and what it means. */
    public static ProfileVisible profileVisibleFor(int profileId, Context context) {
        // The title resource is formatted with profileId as its argument; the description is the
        // same text for every profile.
        return new ProfileVisible(profileId, context.getString(R.string.card_profile_title, profileId),
                context.getString(R.string.card_profile_description));
    }
}
