// Stands in for HtmlSpanner's style callback: the spans of one style over start..end, set when the stack
// is applied.
package style;

import android.content.res.Resources;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import android.graphics.Typeface;

import app.product.CssLength;

import codec.hex.FontFamily;

import styling.HexSpan;

public final class StyleEntry {
    public FontFamily source;
    public SpanStyle style;
    public int start;
    public int end;

    /**
     * Left out here: textIndent, the border values, display, listStyle and the top, bottom and
     * right margins make no span, where HtmlSpanner's callback also sets spans for the text indent
     * and borders.
     */
    public void apply(SpannableStringBuilder builder) {
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (style.fontFamily != null) {
            builder.setSpan(new HexSpan(style.fontFamily), start, end, flags);
        }
        if (style.fontWeight == 2) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flags);
        }
        if (style.fontStyle == 2) {
            builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flags);
        }
        CssLength size = style.fontSize;
        if (size != null) {
            if (size.unit == 1) {
                builder.setSpan(new AbsoluteSizeSpan((Integer) size.integerValue), start, end, flags);
            } else {
                builder.setSpan(new RelativeSizeSpan((Float) size.floatValue), start, end, flags);
            }
        }
        if (style.color != null) {
            builder.setSpan(new ForegroundColorSpan(style.color), start, end, flags);
        }
        if (style.backgroundColor != null) {
            builder.setSpan(new BackgroundColorSpan(style.backgroundColor), start, end, flags);
        }
        if (style.textAlignment == 2 || style.textAlignment == 3) {
            Layout.Alignment alignment = style.textAlignment == 2 ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_OPPOSITE;
            builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, flags);
        }
        CssLength indent = style.marginLeft;
        if (indent != null) {
            // An em is taken as 16 scaled pixels.
            int pixels = indent.unit == 1 ? (Integer) indent.integerValue
                    : Math.round((Float) indent.floatValue * 16 * Resources.getSystem().getDisplayMetrics().scaledDensity);
            if (pixels > 0) {
                builder.setSpan(new LeadingMarginSpan.Standard(pixels), start, end, flags);
            }
        }
    }
}
