/*
 * Styles a heading-like block: font size from the first scale, weight 2, display 1, and the second
 * scale as both the top and bottom margin, each stored as a CssLength with unit 2.
 */
package text.spans;

import app.product.CssLength;
import style.SpanStyle;

public final class RelativeSizeHandler
extends BlockTagHandler {
    public final CssLength startScale;
    public final CssLength endScale;

    public RelativeSizeHandler(float f, float f2) {
        this.startScale = new CssLength(2, f);
        this.endScale = new CssLength(2, f2);
    }

    @Override
    public final SpanStyle newStyle() {
        return this.defaultStyle.withFontSize(this.startScale).withFontWeight(2).withDisplay(1).withMarginBottom(this.endScale).withMarginTop(this.endScale);
    }
}
