/*
 * A final, concrete CommonUtils that adds and overrides nothing.
 */
package app.product;

import app.card.CommonUtils;

public final class EmptyAdapter extends CommonUtils {
}
