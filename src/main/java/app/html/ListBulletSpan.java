/*
 * Leading-margin span that reserves space at the start of a list item and draws its marker there:
 * a number followed by a dot when number is set, otherwise a bullet. style chooses between fixed
 * pixel offsets (0) and offsets scaled by display density, both for the drawn x position and for
 * the reserved margin width.
 */
package app.html;

import S5.h_2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class ListBulletSpan implements LeadingMarginSpan {
    // Item number, or -1 to draw a bullet.
    public final int number;
    // 0: fixed pixel margins; otherwise margins scaled by screen density.
    public final int style;

    /**
     * Default: a density-scaled bullet, as SpanTagHandler uses for unordered items.
     */
    public ListBulletSpan() {
        this.style = 1;
        this.number = -1;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        switch (this.style) {
            case 0:
                h_2.e(canvas, "c");
                h_2.e(paint, "p");
                h_2.e(text, "text");
                h_2.e(layout, "l");
                // Only the line where this span starts gets a marker; wrapped lines of the same
                // item keep the margin but stay blank.
                if (((Spanned) text).getSpanStart(this) == start) {
                    // The caller's Paint style is saved and put back after drawing, since FILL is
                    // forced for the marker.
                    Paint.Style style = paint.getStyle();
                    paint.setStyle(Paint.Style.FILL);
                    if (this.number != -1) {
                        // For item 3 at x 0 with dir 1, this draws "3." at x 51.
                        canvas.drawText(this.number + ".", x + 50 + dir, baseline, paint);
                    } else {
                        canvas.drawText("\u2022", x + 50 + dir, baseline, paint);
                    }
                    paint.setStyle(style);
                }
                return;
            default:
                Spanned spanned = (Spanned) text;
                if (spanned.getSpanStart(this) == start) {
                    Paint.Style style2 = paint.getStyle();
                    paint.setStyle(Paint.Style.FILL);
                    if (this.number != -1) {
                        // Unlike style 0, the marker sits directly at x plus dir, with no 50 px
                        // offset.
                        canvas.drawText(this.number + ".", x + dir, baseline, paint);
                    } else {
                        canvas.drawText("\u2022", x + dir, baseline, paint);
                    }
                    paint.setStyle(style2);
                    return;
                }
                return;
        }
    }

    public ListBulletSpan(int number, int style) {
        this.style = style;
        this.number = number;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        float dp;
        float density;
        switch (this.style) {
            case 0:
                // Fixed widths: 62 px for numbered items and 58 px for bullets, whatever the
                // screen.
                return this.number != -1 ? 62 : 58;
            default:
                if (this.number != -1) {
                    density = Resources.getSystem().getDisplayMetrics().density;
                    dp = 20.0F;
                } else {
                    density = Resources.getSystem().getDisplayMetrics().density;
                    dp = 16.0F;
                }
                // The cast truncates: at density 2.75, numbered items get 55 px and bullets 44 px;
                // at 1.33, 20 dp gives 26.6, truncated to 26.
                return (int) (dp * density);
        }
    }
}
