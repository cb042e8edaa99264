// Stands in for HtmlSpanner's StyleValue (a CSS length; not on Maven Central), as the style
// updaters in app.payment use it: a value carried into a PaymentState.
package app.product;

public final class CssLength {
}
