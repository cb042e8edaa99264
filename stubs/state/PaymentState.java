// Stands in for HtmlSpanner's Style (the CSS style of a span; not on Maven Central), as the style
// updaters in app.payment use it: an immutable set of 17 values, each with-method returning a copy
// with one value replaced. Colours are Integers, lengths CssLengths, enum choices ints.
package state;

import app.product.CssLength;

/**
 * Unlike HtmlSpanner's Style, which keeps its values in private fields read through getters and
 * holds enumerated choices as enum constants, this stub exposes public final fields and holds
 * those choices as plain ints. It also has with-methods for only eleven of its seventeen values,
 * plus three alias methods, where Style has one for every property.
 */
public final class PaymentState {
    public final Object channel;
    public final int index;
    public final CssLength width;
    public final int rows;
    public final int columns;
    public final int level;
    public final Integer startId;
    public final Integer endId;
    public final Integer total;
    public final CssLength top;
    public final CssLength bottom;
    public final CssLength left;
    public final CssLength right;
    public final CssLength margin;
    public final CssLength limit;
    public final int order;
    public final Object height;

    public PaymentState(Object channel, int index, CssLength width, int rows, int columns, int level, Integer startId, Integer endId, Integer total, CssLength top, CssLength bottom, CssLength left, CssLength right, CssLength margin, CssLength limit, int order, Object height) {
        this.channel = channel;
        this.index = index;
        this.width = width;
        this.rows = rows;
        this.columns = columns;
        this.level = level;
        this.startId = startId;
        this.endId = endId;
        this.total = total;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.margin = margin;
        this.limit = limit;
        this.order = order;
        this.height = height;
    }

    public PaymentState withPageIndex(int value) {
        return new PaymentState(channel, value, width, rows, columns, level, startId, endId, total, top, bottom, left, right, margin, limit, order, height);
    }

    public PaymentState withWidth(CssLength value) {
        return new PaymentState(channel, index, value, rows, columns, level, startId, endId, total, top, bottom, left, right, margin, limit, order, height);
    }

    public PaymentState withRowIndex(int value) {
        return new PaymentState(channel, index, width, value, columns, level, startId, endId, total, top, bottom, left, right, margin, limit, order, height);
    }

    public PaymentState withLevel(int value) {
        return new PaymentState(channel, index, width, rows, columns, value, startId, endId, total, top, bottom, left, right, margin, limit, order, height);
    }

    public PaymentState withClientId(Integer value) {
        return new PaymentState(channel, index, width, rows, columns, level, startId, endId, value, top, bottom, left, right, margin, limit, order, height);
    }

    public PaymentState withTop(CssLength value) {
        return new PaymentState(channel, index, width, rows, columns, level, startId, endId, total, value, bottom, left, right, margin, limit, order, height);
    }

    public PaymentState withBottom(CssLength value) {
        return new PaymentState(channel, index, width, rows, columns, level, startId, endId, total, top, value, left, right, margin, limit, order, height);
    }

    public PaymentState withLeft(CssLength value) {
        return new PaymentState(channel, index, width, rows, columns, level, startId, endId, total, top, bottom, value, right, margin, limit, order, height);
    }

    public PaymentState withRight(CssLength value) {
        return new PaymentState(channel, index, width, rows, columns, level, startId, endId, total, top, bottom, left, value, margin, limit, order, height);
    }

    public PaymentState withMargin(CssLength value) {
        return new PaymentState(channel, index, width, rows, columns, level, startId, endId, total, top, bottom, left, right, margin, value, order, height);
    }

    public PaymentState withOffset(int value) {
        return new PaymentState(channel, index, width, rows, columns, level, startId, endId, total, top, bottom, left, right, margin, limit, value, height);
    }

    // RetryCallback's names for three of the with-methods above.
    public PaymentState withCode(Integer value) {
        return withClientId(value);
    }

    public PaymentState withPosition(CssLength value) {
        return withWidth(value);
    }

    public PaymentState withLength(int value) {
        return withOffset(value);
    }
}
