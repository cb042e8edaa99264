/*
 * Wraps a card's JSON content together with the fare offers available for it, and exposes values
 * derived from that content. Each derived value is a lazy whose loader is a CardValueLoader tagged
 * with a case index; the first getValue runs the loader and later reads reuse its result. The info
 * lazy (case 0) builds an app.card2.Card from the content, and the number, holder, contract and
 * expiry loaders all read through getCardInfo, so any of them forces that parse first.
 */
package app.fare.card;

import kotlin.Lazy;
import kotlin.LazyKt;
import runtime.KotlinIntrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Card {
    public final Lazy cardNumber;
    public final Lazy contractList;
    public final Lazy expiryDate;
    public final List fareOffers;
    public final SimpleDateFormat dateFormat;
    public final Lazy hasDate;
    public final Lazy records;
    public final Lazy info;
    public final JSONObject content;
    public final JSONObject rawContent;
    public final JSONObject cardRecords;

    /**
     * Only inContent is checked; fareOffers may be null, which equals and hashCode both allow for.
     */
    public Card(JSONObject inContent, ArrayList fareOffers) {
        try {
            KotlinIntrinsics.checkNotNullParameter(inContent, "inContent");
            this.content = inContent;
            this.fareOffers = fareOffers;
            this.info = LazyKt.lazy(new CardValueLoader(this, 0));
            this.dateFormat = new SimpleDateFormat("dd MMM yyyy");
            this.cardNumber = LazyKt.lazy(new CardValueLoader(this, 1));
            this.hasDate = LazyKt.lazy(new CardValueLoader(this, 2));
            this.records = LazyKt.lazy(new CardValueLoader(this, 3));
            this.contractList = LazyKt.lazy(new CardValueLoader(this, 4));
            this.expiryDate = LazyKt.lazy(new CardValueLoader(this, 5));
            this.rawContent = inContent;
            // Without a "cardRecords" key the identifier is a new empty JSONObject, never null.
            this.cardRecords = inContent.has("cardRecords") ? inContent.getJSONObject("cardRecords") : new JSONObject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final app.card2.Card getCardInfo() {
        return (app.card2.Card) this.info.getValue();
    }

    public final String getCardNumber() {
        Object value = this.cardNumber.getValue();
        KotlinIntrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // Case 1 renders the parsed number as the decimal digits of a long through BigInteger, so
        // 1234 gives "1234".
        return (String) value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Card)) {
            return false;
        }
        Card card = (Card) obj;
        // Only content and fareOffers count; the lazy values are left out, as they are all derived
        // from content.
        return KotlinIntrinsics.areEqual(this.content, card.content) && KotlinIntrinsics.areEqual(this.fareOffers, card.fareOffers);
    }

    public final int hashCode() {
        return (this.fareOffers == null ? 0 : this.fareOffers.hashCode()) + (this.content.hashCode() * 31);
    }

    public final String toString() {
        return "Card(inContent=" + this.content + ", inFareOffer=" + this.fareOffers + ")";
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** What identifies the card to the sales server: its records (aid, serial, startup info, files). */
    public final JSONObject getIdentifier() {
        return this.cardRecords;
    }

    /** The card's first displayed contract (the best one), or null when it has none. */
    public final CardContract getContract() {
        List contracts = (List) this.contractList.getValue();
        // Index 0 is the first contract in the order getDisplayableContracts returned them.
        return contracts == null || contracts.isEmpty() ? null : (CardContract) contracts.get(0);
    }
}
