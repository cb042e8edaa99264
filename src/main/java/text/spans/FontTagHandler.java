/*
 * Extends the block handler with two behaviours, chosen by the constructor. The no-argument form
 * (mode 1) builds a fresh style for each tag, using the ApiClient textWriter as its font family.
 * The form given a style (mode 0) layers the tag's face, size and color attributes over that style
 * before the normal block handling runs.
 */
package text.spans;

import app.card.HtmlUtils;
import app.util.ResourceHolder;
import codec.hex.FontFamily;
import css.StyleRule;
import html.TagNode;
import style.SpanStyle;
import transit.ApiClient;

import android.text.SpannableStringBuilder;

public final class FontTagHandler
extends BlockTagHandler {
    public final int mode;

    public FontTagHandler() {
        this.mode = 1;
    }

    public FontTagHandler(SpanStyle spanStyle) {
        super(spanStyle);
        this.mode = 0;
    }

    @Override
    public SpanStyle newStyle() {
        switch (this.mode) {
            default: {
                return super.newStyle();
            }
            case 1: 
        }
        // Apart from the font family, every argument of the new style is zero or null.
        return new SpanStyle((FontFamily)((ApiClient)this.settings.f).textWriter, 0, null, 0, 0, 0, null, null, 0, null, null, null, null, null, null, 0, null);
    }

    @Override
    public void applyStyle(TagNode tagNode, SpannableStringBuilder spannableStringBuilder, int n, int n2, SpanStyle spanStyle, ResourceHolder resourceHolder) {
        switch (this.mode) {
            default: {
                super.applyStyle(tagNode, spannableStringBuilder, n, n2, spanStyle, resourceHolder);
                break;
            }
            case 0: {
                StyleRule styleRule;
                // Attributes are read only while settings.a is set, and color additionally
                // requires settings.b; a size or color that parseStyle cannot turn into a rule
                // leaves the style unchanged.
                if (this.settings.a) {
                    String string = tagNode.getAttribute("face");
                    String string2 = tagNode.getAttribute("size");
                    String string3 = tagNode.getAttribute("color");
                    // The face goes through settings.b even when the attribute is absent and
                    // string is null.
                    spanStyle = spanStyle.withFontFamily(this.settings.b(string));
                    if (string2 != null && (styleRule = HtmlUtils.parseStyle("font-size", string2)) != null) {
                        spanStyle = styleRule.apply(spanStyle, this.settings);
                    }
                    if (string3 != null && this.settings.b && (styleRule = HtmlUtils.parseStyle("color", string3)) != null) {
                        spanStyle = styleRule.apply(spanStyle, this.settings);
                    }
                }
                super.applyStyle(tagNode, spannableStringBuilder, n, n2, spanStyle, resourceHolder);
            }
        }
    }
}
