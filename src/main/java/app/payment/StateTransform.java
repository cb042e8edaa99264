package app.payment;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import css.StyleRule;

import state.PaymentState;

import style.SpanStyle;

/**
 * Returns the state that results from applying this transform to s. The two style classes hold the
 * same seventeen values in the same order, so a span style is transformed through its state.
 */
public interface StateTransform extends StyleRule {
    PaymentState apply2(PaymentState s, HtmlSpanner e);

    @Override
    default SpanStyle apply(SpanStyle s, HtmlSpanner e) {
        PaymentState t = apply2(new PaymentState(s.fontFamily, s.textAlignment, s.fontSize, s.fontWeight, s.fontStyle,
                s.borderStyle, s.color, s.backgroundColor, s.display, s.marginTop, s.marginBottom, s.marginLeft,
                s.marginRight, s.textIndent, s.borderWidth, s.listStyle, s.borderColor), e);
        return new SpanStyle((codec.hex.FontFamily) t.channel, t.index, t.width, t.rows, t.columns, t.level, t.startId,
                t.endId, t.total == null ? 0 : t.total, t.top, t.bottom, t.left, t.right, t.margin, t.limit, t.order,
                (Integer) t.height);
    }
}
