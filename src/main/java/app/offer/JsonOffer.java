/*
 * Reads a ticket's validity on demand from two JSON objects. The start date comes from offer, and
 * the end date and token count come from extra. Each getter returns null when its object or field
 * is absent instead of throwing, so callers must handle a null date or count.
 */
package app.offer;

import app.model.ParsedOffer;

import codec.hex.AppContext;

import java.util.Date;

import org.json.JSONObject;

/**
 * The validity of a ticket (type 3 cards): offer is its FixedArea (DDVContract, the start),
 * extra its VariableArea (DEVContract, the end, and Jeton, the tokens left). A ticket is never
 * inhibited.
 */
public final class JsonOffer implements ParsedOffer {
    public final Object holder;
    public final JSONObject offer;
    public final JSONObject extra;
    public final int kind;
    public final boolean flag;

    public JsonOffer(Object holder, JSONObject offer, JSONObject extra, int kind, boolean flag) {
        this.holder = holder;
        this.offer = offer;
        this.extra = extra;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public boolean isInhibited() {
        return false;
    }

    @Override
    public Integer getRemaining() {
        // The has check comes first because optInt alone would turn a missing Jeton into 0, making
        // an unknown count look like zero tokens left.
        return extra == null || !extra.has("Jeton") ? null : extra.optInt("Jeton");
    }

    @Override
    public Date getStartDate() {
        return dateOf(offer, "DDVContract");
    }

    @Override
    public Date getEndDate() {
        return dateOf(extra, "DEVContract");
    }

    private static Date dateOf(JSONObject json, String field) {
        String text = json == null ? "" : json.optString(field);
        // A null object or a missing field both give an empty string, which maps to null; any
        // other text is parsed as day/month/year.
        return text.isEmpty() ? null : AppContext.parseDate(text, "dd/MM/yyyy");
    }
}
