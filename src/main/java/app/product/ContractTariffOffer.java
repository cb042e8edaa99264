/*
 * Adapts one decoded contract JSON object to the ParsedOffer view. Dates, remaining journeys and
 * the inhibited flag are each computed on demand from the fields of contract. contract must be
 * non-null. product may be null, which only means there is no remaining count.
 */
package app.product;

import app.model.ParsedOffer;

import codec.hex.AppContext;

import java.util.Date;

import org.json.JSONObject;

/**
 * The validity of a card contract (type 1 cards): its dates from ContractValidityStartDate and
 * ContractValidityEndDate, its remaining trips from the matched counter when the product counts
 * tokens; inhibited when ContractStatus marks it suspended (0x3F) or invalid (0x58).
 */
public final class ContractTariffOffer implements ParsedOffer {
    public final int tariff;
    public final int kind;
    public final ProductInfo product;
    public final JSONObject contract;

    public ContractTariffOffer(int tariff, int kind, ProductInfo product, JSONObject contract) {
        this.tariff = tariff;
        this.kind = kind;
        this.product = product;
        this.contract = contract;
    }

    @Override
    public boolean isInhibited() {
        // A missing ContractStatus defaults to 0, so a contract without one is never treated as
        // inhibited.
        int status = contract.optInt("ContractStatus", 0);
        return status == 0x3F || status == 0x58;
    }

    @Override
    public Integer getRemaining() {
        JSONObject counter = contract.optJSONObject("ADDED_counter");
        // Null is returned unless all hold: a product exists, it counts tokens, and the contract
        // carries ADDED_counter with ContractDataValidityJourneys.
        if (product == null || !product.hasTokens() || counter == null || !counter.has("ContractDataValidityJourneys")) {
            return null;
        }
        // A stored count of 0 comes back as 0, not null, so zero trips left stays distinct from no
        // count.
        return counter.optInt("ContractDataValidityJourneys");
    }

    @Override
    public Date getStartDate() {
        return dateOf("ContractValidityStartDate");
    }

    @Override
    public Date getEndDate() {
        return dateOf("ContractValidityEndDate");
    }

    private Date dateOf(String field) {
        // optString gives an empty string for a missing field, which becomes a null date without
        // calling the parser.
        String text = contract.optString(field);
        return text.isEmpty() ? null : AppContext.parseDate(text, "dd/MM/yyyy");
    }
}
