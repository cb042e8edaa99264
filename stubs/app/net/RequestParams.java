// Stands in for HtmlSpanner's Style (not on Maven Central) as TypedDispatcher's style updater reads
// it: 17 values copied into a new style by the 17-value constructor, in its order.
package app.net;

import app.product.CssLength;
import codec.hex.HexEncoder;

public final class RequestParams {
    public final HexEncoder encoder;
    public final int type;
    public final CssLength width;
    public final int flags;
    public final int style;
    public final int level;
    public final Integer minValue;
    public final Integer maxValue;
    public final int priority;
    public final CssLength paddingStart;
    public final CssLength paddingTop;
    public final CssLength paddingEnd;
    public final CssLength paddingBottom;
    public final CssLength spacing;
    public final Integer maxLength;
    public final int order;
    public final CssLength height;

    public RequestParams(HexEncoder encoder, int type, CssLength width, int flags, int style, int level, Integer minValue, Integer maxValue, int priority, CssLength paddingStart, CssLength paddingTop, CssLength paddingEnd, CssLength paddingBottom, CssLength spacing, Integer maxLength, int order, CssLength height) {
        this.encoder = encoder;
        this.type = type;
        this.width = width;
        this.flags = flags;
        this.style = style;
        this.level = level;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.priority = priority;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.spacing = spacing;
        this.maxLength = maxLength;
        this.order = order;
        this.height = height;
    }
}
