// Stands in for HtmlSpanner's vertical margin span: sets the height of the line it covers, in pixels or in
// em.
package styling;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class MarginSpan implements LineHeightSpan {
    public final Integer pixels;
    public final Float ems;

    public MarginSpan(Integer pixels) {
        this.pixels = pixels;
        this.ems = null;
    }

    public MarginSpan(Float ems) {
        this.pixels = null;
        this.ems = ems;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int height = pixels != null ? pixels : Math.round(ems * (fm.descent - fm.ascent));
        fm.descent = fm.ascent + height;
        fm.bottom = fm.descent;
        fm.top = fm.ascent;
    }
}
