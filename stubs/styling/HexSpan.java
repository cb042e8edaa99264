// Stands in for HtmlSpanner's FontFamilySpan: draws the text in the font family's typeface.
package styling;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import codec.hex.FontFamily;

public class HexSpan extends MetricAffectingSpan {
    public final FontFamily fontFamily;

    public HexSpan(FontFamily fontFamily) {
        this.fontFamily = fontFamily;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Only the plain typeface is set, where HtmlSpanner's span also picks the family's bold or
        // italic face.
        paint.setTypeface(fontFamily.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(fontFamily.typeface);
    }
}
