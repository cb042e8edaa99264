/*
 * Derives a card's numeric serial and its expiry date from the json field, recomputed on each
 * call. json is assigned after construction and must be set before either getter runs. Missing
 * sections give null rather than an exception.
 */
package app.parse;

import app.model.ParsedElement;

import codec.hex.AppContext;

import java.util.Date;

import org.json.JSONObject;

/**
 * The identification of a type-1 card from its read result (json): the card serial that the
 * reader stores in cardRecords (under the key it writes it with) as a hex number, and the
 * expiry from the Environment record's EnvApplicationValidityEndDate.
 */
public final class JsonHolder implements ParsedElement {
    public final int kind;
    public JSONObject json;

    public JsonHolder(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Long getUidAsLong() {
        JSONObject records = json.optJSONObject("cardRecords");
        String serial = records != null ? records.optString("") : "";
        // The serial is read as hexadecimal, so "1A2B" gives 6699; text that is not hex throws
        // NumberFormatException.
        return serial.isEmpty() ? null : Long.parseLong(serial, 16);
    }

    @Override
    public Date getExpiryDate() {
        JSONObject contents = json.optJSONObject("cardContents");
        JSONObject environment = contents != null ? contents.optJSONObject("Environment") : null;
        // Only a missing Environment gives null here; a present one always goes to parseDate, even
        // when its date field is absent.
        return environment == null ? null : AppContext.parseDate(environment.optString("EnvApplicationValidityEndDate"), "dd/MM/yyyy");
    }
}
