/*
 * Sets one integer position of a payment state to index and returns the resulting state for the
 * caller to keep. kind chooses page, row, column, level or offset. An instance holds no other
 * state, so it can be applied to any number of states.
 */
package app.payment;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import state.PaymentState;

public final class EnumStyleUpdater implements StateTransform {
    // selects which field of the state receives the index
    public final int kind;
    public final int index;

    /**
     * Arguments come as index then kind, the reverse of the order in ColorStyleUpdater.
     */
    public EnumStyleUpdater(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final PaymentState apply2(PaymentState s, HtmlSpanner e) {
        switch(this.kind) {
            case 0:
                return s.withPageIndex(this.index);
            case 1:
                return s.withRowIndex(this.index);
            case 2:
                // Kind 2 puts the index into columns by building the state directly, while the
                // other kinds use with-methods.
                return new PaymentState(s.channel, s.index, s.width, s.rows, this.index, s.level, s.startId, s.endId, s.total, s.top, s.bottom, s.left, s.right, s.margin, s.limit, s.order, s.height);
            case 3:
                return s.withLevel(this.index);
            // Kind 4 and every value outside 0 to 3, negatives included, fall here and set the
            // offset.
            default:
                return s.withOffset(this.index);
        }
    }
}
