/*
 * Gives one set of fields to two jobs, as the class comment lays out. As a span stack, it collects
 * spans while markup is walked and then sets them all on a SpannableStringBuilder in applySpans,
 * which must run after all pushes. As a history holder, the int constructor fills three slots with
 * new B_2 objects. parseCart is static and uses no holder state.
 */
package app.util;

import android.text.SpannableStringBuilder;

import html.TagNode;

import androidx.lifecycle.B_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;

import app.fare.card.HistoryCart;
import app.fare.card.HistoryContract;

import style.SpanStyle;
import style.StyleEntry;

/**
 * As the spanner's span stack: primary is the Stack of spans waiting to be set (StyleEntry or a
 * span over a range), entries the style given to each element.
 * As the purchase history's holder (kind 12): primary is the LiveData of the carts, secondary the
 * selected cart (selectedItem is the same LiveData), tertiary the result of a receipt request.
 */
public final class ResourceHolder extends SpanStack {
    /**
     * Maps each TagNode to its SpanStyle; putting the same node again replaces its earlier style.
     */
    public final HashMap entries = new HashMap();
    public Object secondary;
    public Object tertiary;
    public Object selectedItem;

    public ResourceHolder() {
    }

    /**
     * kind is not stored, so every value builds the same three-slot holder.
     */
    public ResourceHolder(int kind) {
        primary = new B_2();
        secondary = new B_2();
        tertiary = new B_2();
        // selectedItem is the very object in secondary, so a change made through either field is
        // seen by the other.
        selectedItem = secondary;
    }

    /**
     * A new cart holding the one purchase: its card (csn, hex), cart id, date and refund date (both
     * in seconds) and receipt number are read from the purchase's JSON.
     */
    public static HistoryCart parseCart(HistoryContract contract) {
        ArrayList contracts = new ArrayList();
        contracts.add(contract);
        // Times are stored in seconds and Date takes milliseconds: refundDate 1000 gives
        // Date(1000000). A missing refundDate gives null; a non-numeric one reads as 0.
        Date refundedDate = contract.rawContent.has("refundDate") ? new Date(contract.rawContent.optLong("refundDate") * 1000L) : null;
        // A missing date reads as 0, the epoch, and a missing csn or payReceiptNumber as an empty
        // string, so parsing never throws for absent keys.
        return new HistoryCart(contract.rawContent.optString("csn"), contract.priceSuffix, new Date(contract.rawContent.optLong("date") * 1000L), contracts, refundedDate, contract.rawContent.optString("payReceiptNumber"));
    }

    public void putEntry(TagNode tagNode, SpanStyle style) {
        entries.put(tagNode, style);
    }

    public void pushRange(Object span, int start, int end) {
        pushSpan(span, start, end);
    }

    /** Sets every waiting span on the builder, the one pushed last first, and empties the stack. */
    public void applySpans(SpannableStringBuilder builder) {
        // primary must hold a Stack here; on a holder from the int constructor it holds a B_2 and
        // this cast throws ClassCastException.
        Stack pending = (Stack) primary;
        while (!pending.isEmpty()) {
            // The stack pops in reverse order: if span A is pushed and then span B, B is set
            // first.
            Object entry = pending.pop();
            if (entry instanceof StyleEntry) {
                ((StyleEntry) entry).apply(builder);
            } else {
                // A non-style entry must be an Object array of span, start and end.
                Object[] range = (Object[]) entry;
                // EXCLUSIVE_EXCLUSIVE means text later inserted at either edge is not taken into
                // the span.
                builder.setSpan(range[0], (Integer) range[1], (Integer) range[2], SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
