// Stands in for HtmlSpanner's StyleValue (a CSS length; not on Maven Central): pixels (unit 1,
// integerValue) or em (unit 2, floatValue); the style updaters in app.payment carry it into a PaymentState.
package app.product;

public final class CssLength {
    public final int unit;
    public final Object integerValue;
    public final Object floatValue;

    public CssLength(int unit, float value) {
        this.unit = unit;
        this.integerValue = unit == 1 ? Integer.valueOf((int) value) : null;
        this.floatValue = unit == 1 ? null : Float.valueOf(value);
    }

    @Override
    public String toString() {
        return unit == 1 ? integerValue + "px" : floatValue + "em";
    }
}
