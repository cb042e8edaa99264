// Stands in for HtmlSpanner's style value: a CSS declaration that, applied to a span style, gives the
// style with that declaration set.
package css;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import style.SpanStyle;

public interface StyleRule {
    SpanStyle apply(SpanStyle style, HtmlSpanner settings);
}
