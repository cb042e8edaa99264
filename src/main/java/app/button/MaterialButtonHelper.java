/*
 * Builds and maintains a MaterialButton's background: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable of ShapedDrawables, with a shaped mask. The
 * public fields hold the style settings, and rebuildBackground reads them to create and install a
 * whole new drawable tree. setShapeAppearance and updateDrawableTint change the layers that
 * already exist. getBackgroundLayer and getForegroundShape find layers by fixed indexes, so they
 * depend on the layout built in rebuildBackground and return null until it has run.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.button.MaterialButton;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.ripple.RippleUtils;

import shape.ShapeAppearance;
import shape.ShapeAppearanceHolder;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

public final class MaterialButtonHelper {
  public final MaterialButton button;
  public ShapeAppearance shapeAppearance;
  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public ColorStateList backgroundTint;
  public PorterDuff.Mode tintMode;
  public ColorStateList strokeColor;
  public int strokeWidth;
  public boolean isCheckable = false;
  public int cornerRadius;
  public int elevation;
  public boolean isBackgroundSet = false;
  public ShapedDrawable rippleMask;
  public RippleDrawable rippleDrawable;
  public ColorStateList rippleColor;
  public boolean isToggled = false;
  public boolean isPressed;
  public boolean isSupportEnabled = true;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * Returns ripple layer 2 when there are more than two layers, otherwise layer 1. A
   * RippleDrawable built with content and a mask, as in rebuildBackground, has two layers, so this
   * yields rippleMask.
   */
  public ShapeAppearanceHolder getForegroundShape() {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      return (ShapeAppearanceHolder) (rippleDrawable.getNumberOfLayers() > 2 ? rippleDrawable.getDrawable(2) : rippleDrawable.getDrawable(1));
    }
    return null;
  }

  /**
   * Unwraps ripple layer 0, the InsetDrawable, to reach its LayerDrawable. true selects index 0,
   * the transparent rippleBackground, and false selects index 1, the tinted backgroundDrawable.
   * The casts throw ClassCastException if layer 0 does not have this structure.
   */
  public ShapedDrawable getBackgroundLayer(boolean forBackground) {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      LayerDrawable layerDrawable = (LayerDrawable) (((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable());
      int foregroundIndex = forBackground ? 0 : 1;
      return (ShapedDrawable) layerDrawable.getDrawable(foregroundIndex);
    }
    return null;
  }

  /**
   * The field is stored even when no drawable exists yet, so the next rebuildBackground uses the
   * new shape; existing layers are updated in place.
   */
  public void setShapeAppearance(ShapeAppearance shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    if (getBackgroundLayer(false) != null) {
      getBackgroundLayer(false).setShapeAppearanceModel(shapeAppearance);
    }
    if (getBackgroundLayer(true) != null) {
      getBackgroundLayer(true).setShapeAppearanceModel(shapeAppearance);
    }
    if (getForegroundShape() != null) {
      getForegroundShape().setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * Padding changes by exactly the inset change, so content keeps its distance from the inset
   * background edge. Example: insetTop 4 becomes 10 with paddingTop 12, so paddingTop becomes 18.
   * Start and end padding are kept.
   */
  public void setInsets(int top, int bottom) {
    int oldPaddingLeft = this.button.getPaddingStart();
    int oldPaddingTop = this.button.getPaddingTop();
    int oldPaddingRight = this.button.getPaddingEnd();
    int oldPaddingBottom = this.button.getPaddingBottom();

    // The differences must be taken before the fields are overwritten on the next two lines.
    int insetTopDiff = top - this.insetTop;
    int insetBottomDiff = bottom - this.insetBottom;
    insetBottom = bottom;
    insetTop = top;

    // When isBackgroundSet is true, only the padding shifts here, and the new insets take effect
    // at the next rebuildBackground.
    if(!isBackgroundSet){
      rebuildBackground();
    }

    this.button.setPaddingRelative(
            oldPaddingLeft,
            oldPaddingTop + insetTopDiff,
            oldPaddingRight,
            oldPaddingBottom + insetBottomDiff
    );
  }

  /**
   * The elevation and drawable state are applied after setBackground, through
   * getBackgroundLayer(false), which resolves to backgroundDrawable in the new tree.
   */
  public void rebuildBackground() {
    ShapedDrawable backgroundDrawable = new ShapedDrawable(shapeAppearance);
    backgroundDrawable.initializeElevationOverlay(this.button.getContext());

    DrawableCompat.setTintList(backgroundDrawable, backgroundTint);

    if (tintMode != null) {
      DrawableCompat.setTintMode(backgroundDrawable, tintMode);
    }

    // The stroke width is written straight into the shared state, so invalidateSelf is needed to
    // request a redraw.
    backgroundDrawable.shapeState.strokeWidth = strokeWidth;
    backgroundDrawable.invalidateSelf();
    ShapedDrawableState backgroundState = backgroundDrawable.shapeState;
    // This is a reference comparison. When a different ColorStateList is assigned, onStateChange
    // reapplies the current state so the stroke picks the matching color.
    if (backgroundState.strokeColor != this.strokeColor) {
      backgroundState.strokeColor = this.strokeColor;
      backgroundDrawable.onStateChange(backgroundDrawable.getState());
    }

    ShapedDrawable rippleBackground = new ShapedDrawable(shapeAppearance);
    // A tint of 0 makes the fill fully transparent, so only this layer's stroke can show.
    rippleBackground.setTint(0);

    // A checkable button takes its stroke color from the theme through MaterialColors.getColor
    // with this attribute id; otherwise the color is 0, which is transparent.
    int strokeColor = isCheckable ? MaterialColors.getColor(button, 2130968955) : 0;
    rippleBackground.shapeState.strokeWidth = strokeWidth;
    rippleBackground.invalidateSelf();
    ColorStateList rippleStroke = ColorStateList.valueOf(strokeColor);
    ShapedDrawableState rippleState = rippleBackground.shapeState;
    if (rippleState.strokeColor != rippleStroke) {
      rippleState.strokeColor = rippleStroke;
      rippleBackground.onStateChange(rippleBackground.getState());
    }

    rippleMask = new ShapedDrawable(shapeAppearance);
    // -1 is 0xFFFFFFFF, opaque white. The ripple mask's alpha limits the ripple to the shape's
    // outline.
    DrawableCompat.setTint(rippleMask, -1);
    ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor);

    // A LayerDrawable draws index 0 first, so rippleBackground lies under backgroundDrawable.
    Drawable[] layers = new Drawable[2];
    layers[1] = backgroundDrawable;
    layers[0] = rippleBackground;

    LayerDrawable rippleLayers = new LayerDrawable(layers);
    // All four stored insets are applied here, which is why setInsets rebuilds after changing
    // them.
    InsetDrawable insetRippleDrawable = new InsetDrawable(rippleLayers, insetLeft, insetTop, insetRight, insetBottom);
    this.rippleDrawable = new RippleDrawable(rippleColors, insetRippleDrawable, rippleMask);
    button.setBackground(this.rippleDrawable);

    ShapedDrawable backgroundLayer = getBackgroundLayer(false);

    if (backgroundLayer != null) {
      backgroundLayer.setElevation(elevation);
      // The button's current drawable state is copied so the new layer shows the right colors at
      // once.
      backgroundLayer.setState(button.getDrawableState());
    }
  }

  /**
   * Pushes strokeWidth, strokeColor and the checkable border color into the existing layers
   * without allocating. Nothing happens before the first rebuild, and the border is updated only
   * when the main layer exists.
   */
  public void updateDrawableTint() {
    ShapedDrawable backgroundLayer = getBackgroundLayer(false);
    ShapedDrawable border = getBackgroundLayer(true);

    if (backgroundLayer != null) {
      backgroundLayer.shapeState.strokeWidth = strokeWidth;
      backgroundLayer.invalidateSelf();
      ShapedDrawableState backgroundState = backgroundLayer.shapeState;
      if (backgroundState.strokeColor != strokeColor) {
        backgroundState.strokeColor = strokeColor;
        backgroundLayer.onStateChange(backgroundLayer.getState());
      }
      if (border != null) {
        int borderColor = isCheckable ? MaterialColors.getColor(button, 2130968955) : 0;
        border.shapeState.strokeWidth = strokeWidth;
        border.invalidateSelf();
        ColorStateList borderStroke = ColorStateList.valueOf(borderColor);
        ShapedDrawableState borderState = border.shapeState;
        if (borderState.strokeColor != borderStroke) {
          borderState.strokeColor = borderStroke;
          border.onStateChange(border.getState());
        }
      }
    }
  }
}
