// Stands in for HtmlSpanner's Style: how an element's text looks. Enumerated values count from 1 with 0
// for unset: fontWeight 1 normal, 2 bold; fontStyle 1 normal, 2 italic; textAlignment 1 left, 2 center, 3
// right; display 1 block, 2 inline.
package style;

import app.product.CssLength;

import codec.hex.FontFamily;

/**
 * Unlike HtmlSpanner's Style, which keeps its values private behind getters and holds enumerated
 * choices as enum constants with null for unset, this stub exposes public final fields and stores
 * those choices as ints with 0 for unset. It also has with-methods for only six of its seventeen
 * values, where Style has one for every property.
 */
public final class SpanStyle {
    public final FontFamily fontFamily;
    public final int textAlignment;
    public final CssLength fontSize;
    public final int fontWeight;
    public final int fontStyle;
    public final int borderStyle;
    public final Integer color;
    public final Integer backgroundColor;
    public final int display;
    public final CssLength marginTop;
    public final CssLength marginBottom;
    public final CssLength marginLeft;
    public final CssLength marginRight;
    public final CssLength textIndent;
    public final CssLength borderWidth;
    public final int listStyle;
    public final Integer borderColor;

    public SpanStyle() {
        this(null, 0, null, 0, 0, 0, null, null, 0, null, null, null, null, null, null, 0, null);
    }

    public SpanStyle(FontFamily fontFamily, int textAlignment, CssLength fontSize, int fontWeight, int fontStyle, int borderStyle,
            Integer color, Integer backgroundColor, int display, CssLength marginTop, CssLength marginBottom, CssLength marginLeft,
            CssLength marginRight, CssLength textIndent, CssLength borderWidth, int listStyle, Integer borderColor) {
        this.fontFamily = fontFamily;
        this.textAlignment = textAlignment;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.borderStyle = borderStyle;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.display = display;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.textIndent = textIndent;
        this.borderWidth = borderWidth;
        this.listStyle = listStyle;
        this.borderColor = borderColor;
    }

    public SpanStyle withFontFamily(FontFamily value) {
        return new SpanStyle(value, textAlignment, fontSize, fontWeight, fontStyle, borderStyle, color, backgroundColor, display,
                marginTop, marginBottom, marginLeft, marginRight, textIndent, borderWidth, listStyle, borderColor);
    }

    public SpanStyle withFontSize(CssLength value) {
        return new SpanStyle(fontFamily, textAlignment, value, fontWeight, fontStyle, borderStyle, color, backgroundColor, display,
                marginTop, marginBottom, marginLeft, marginRight, textIndent, borderWidth, listStyle, borderColor);
    }

    public SpanStyle withFontWeight(int value) {
        return new SpanStyle(fontFamily, textAlignment, fontSize, value, fontStyle, borderStyle, color, backgroundColor, display,
                marginTop, marginBottom, marginLeft, marginRight, textIndent, borderWidth, listStyle, borderColor);
    }

    public SpanStyle withDisplay(int value) {
        return new SpanStyle(fontFamily, textAlignment, fontSize, fontWeight, fontStyle, borderStyle, color, backgroundColor, value,
                marginTop, marginBottom, marginLeft, marginRight, textIndent, borderWidth, listStyle, borderColor);
    }

    public SpanStyle withMarginTop(CssLength value) {
        return new SpanStyle(fontFamily, textAlignment, fontSize, fontWeight, fontStyle, borderStyle, color, backgroundColor, display,
                value, marginBottom, marginLeft, marginRight, textIndent, borderWidth, listStyle, borderColor);
    }

    public SpanStyle withMarginBottom(CssLength value) {
        return new SpanStyle(fontFamily, textAlignment, fontSize, fontWeight, fontStyle, borderStyle, color, backgroundColor, display,
                marginTop, value, marginLeft, marginRight, textIndent, borderWidth, listStyle, borderColor);
    }
}
