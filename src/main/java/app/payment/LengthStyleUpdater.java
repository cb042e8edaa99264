/*
 * Applies one CSS length to a payment state and returns the resulting state for the caller to
 * keep. kind chooses which of top, right, bottom, left, margin or width receives it. Apart from
 * the top case, the spanner plays no part.
 */
package app.payment;

import app.product.CssLength;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import state.PaymentState;

public final class LengthStyleUpdater implements StateTransform {
    // selects which field of the state receives the length
    public final int kind;
    /**
     * No case checks this for null; it reaches the state exactly as given.
     */
    public final CssLength value;

    /**
     * Arguments come as value then kind.
     */
    public LengthStyleUpdater(CssLength value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final PaymentState apply2(PaymentState s, HtmlSpanner e) {
        switch(this.kind) {
            case 0:
                // Kind 0 applies the top only when e.c is true. Otherwise s is returned unchanged.
                return e.c ? s.withTop(this.value) : s;
            case 1:
                return s.withRight(this.value);
            case 2:
                return s.withBottom(this.value);
            case 3:
                return s.withLeft(this.value);
            case 4:
                return s.withMargin(this.value);
            case 5:
                // Kind 5 places the value in the margin position of the constructor, whereas kind
                // 4 goes through withMargin.
                return new PaymentState(s.channel, s.index, s.width, s.rows, s.columns, s.level, s.startId, s.endId, s.total, s.top, s.bottom, s.left, s.right, this.value, s.limit, s.order, s.height);
            // Kind 6 and every value outside 0 to 5, negatives included, set the width.
            default:
                return s.withWidth(this.value);
        }
    }
}
