/*
 * Returns a new payment state whose first slot holds the font that the spanner's b gives for
 * familyName, with every other field copied from s. The lookup is done on each apply, not at
 * construction, so it follows the spanner passed in.
 */
package app.style;

import app.payment.StateTransform;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import state.PaymentState;

/** The CSS font-family update: the style's font becomes the spanner's font of that name. */
public final class FontFamilyStyleUpdater implements StateTransform {
    public final String familyName;

    public FontFamilyStyleUpdater(String familyName) {
        this.familyName = familyName;
    }

    @Override
    public PaymentState apply2(PaymentState s, HtmlSpanner e) {
        return new PaymentState(e.b(familyName), s.index, s.width, s.rows, s.columns, s.level, s.startId, s.endId, s.total,
                s.top, s.bottom, s.left, s.right, s.margin, s.limit, s.order, s.height);
    }
}
