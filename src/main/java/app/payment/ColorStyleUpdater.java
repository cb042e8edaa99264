/*
 * Writes value into one identifier of a payment state and returns the resulting state for the
 * caller to keep; kind chooses the start, client or end id. Both constructor paths copy every
 * other field from s, so only the chosen identifier differs.
 */
package app.payment;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import state.PaymentState;

public final class ColorStyleUpdater implements StateTransform {
    // selects which field of the state receives the value
    public final int kind;
    public final Integer value;

    public ColorStyleUpdater(int kind, Integer value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final PaymentState apply2(PaymentState s, HtmlSpanner e) {
        // Kind 0 writes value into startId and the default case writes it into endId. Kind 1 goes
        // through withClientId. Constructor arguments must keep PaymentState's positional order.
        switch(this.kind) {
            case 0:
                return new PaymentState(s.channel, s.index, s.width, s.rows, s.columns, s.level, this.value, s.endId, s.total, s.top, s.bottom, s.left, s.right, s.margin, s.limit, s.order, s.height);
            case 1:
                return s.withClientId(this.value);
            // Kind 2 and any other value, negatives included, land here, so an unexpected kind
            // sets endId.
            default:
                return new PaymentState(s.channel, s.index, s.width, s.rows, s.columns, s.level, s.startId, this.value, s.total, s.top, s.bottom, s.left, s.right, s.margin, s.limit, s.order, s.height);
        }
    }
}
