/*
 * Immutable holder for one corner dimension per corner, plus a shared zero-size constant.
 */
package app.button;

import shape.CornerDimension;
import shape.FixedCornerSize;

public final class ShapeCorners {
  public static final FixedCornerSize ZERO_SIZE = new FixedCornerSize(0);
  public final CornerDimension topLeft;
  public final CornerDimension topRight;
  public final CornerDimension bottomLeft;
  public final CornerDimension bottomRight;

  /**
   * The constructor's parameter order (topLeft, bottomLeft, topRight, bottomRight) differs from
   * the field order, so callers must pass arguments in this order.
   */
  public ShapeCorners(CornerDimension topLeft, CornerDimension bottomLeft, CornerDimension topRight, CornerDimension bottomRight) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }
}
