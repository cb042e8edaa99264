// Stands in for HtmlSpanner's horizontal rule span: a line across the middle of the line it covers.
package m6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class HorizontalLineSpan implements LineBackgroundSpan {
    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        float middle = (top + bottom) / 2f;
        canvas.drawLine(left, middle, right, middle, paint);
    }
}
