// Stands in for HtmlSpanner's StyleValue (a CSS length; not on Maven Central): pixels (unit 1,
// integerValue) or em (unit 2, floatValue); the style updaters in app.payment carry it into a PaymentState.
package app.product;

public final class CssLength {
    public final int unit;
    public final Object integerValue;
    public final Object floatValue;
    /** As OkHttp's StatusLine (HtmlUtils.parseStatusLine builds it, kind 10): protocol, code and message. */
    public final Object protocol;
    public final int code;
    public final String message;

    public CssLength(int unit, float value) {
        this.unit = unit;
        this.integerValue = unit == 1 ? Integer.valueOf((int) value) : null;
        this.floatValue = unit == 1 ? null : Float.valueOf(value);
        this.protocol = null;
        this.code = 0;
        this.message = null;
    }

    public CssLength(Object protocol, int code, String message, int kind) {
        this.unit = kind;
        this.integerValue = null;
        this.floatValue = null;
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    /** The CSS length in the text ("12px", "1.5em", "150%" as 1.5em), or null when it is not one. */
    public static CssLength parse(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        try {
            if (value.endsWith("px")) {
                return new CssLength(1, Integer.parseInt(value.substring(0, value.length() - 2).trim()));
            }
            if (value.endsWith("em")) {
                return new CssLength(2, Float.parseFloat(value.substring(0, value.length() - 2).trim()));
            }
            if (value.endsWith("%")) {
                return new CssLength(2, Float.parseFloat(value.substring(0, value.length() - 1).trim()) / 100.0f);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    @Override
    public String toString() {
        return unit == 1 ? integerValue + "px" : floatValue + "em";
    }
}
