/*
 * Check box with a right-hand compound drawable whose taps are intercepted. A finger release
 * inside an enlarged area around that drawable focuses the view and re-applies its current error
 * instead of toggling. Every other touch, and every touch when no right drawable is set, goes to
 * the normal check box handling.
 */
package com.gallavik.osm.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ErrorClickableCheckBox extends AppCompatCheckBox {

    public ErrorClickableCheckBox(Context context, AttributeSet attributeSet) {
        // default style attribute
        super(context, attributeSet, 2130968821);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Index 2 of the compound drawables array is the right-hand drawable. When it is null,
            // the release falls through to super like any other event.
            Drawable drawableRight = getCompoundDrawables()[2];
            if (drawableRight != null) {
                Rect bounds = drawableRight.getBounds();
                int width = bounds.width();
                int height = bounds.height();
                // Touch area around the right drawable, enlarged by three times its size
                float drawableWidth = (float) width;
                float extraTapArea = drawableWidth * 3;
                // Example: a view 300 wide with right padding 10 and a 24 by 24 drawable gives
                // extraTapArea 72. The horizontal range then runs from 194 to 362, past the right
                // edge, and the vertical range extends 72 beyond the top and bottom padding.
                float touchStart = ((float) (getWidth() - getPaddingRight() - width)) - extraTapArea;
                float touchEndExtra = extraTapArea;
                float touchTop = ((float) getPaddingTop()) - (((float) (height)) * 3);
                float touchBottom = ((float) (getHeight() - getPaddingBottom())) + (((float) (height)) * 3);
                if (x >= touchStart && x <= ((float) (getWidth() - getPaddingRight()) + touchEndExtra) && y >= touchTop && y <= touchBottom) {
                    setFocusable(true);
                    setFocusableInTouchMode(true);
                    requestFocus();
                    // Requesting focus before re-applying the same error lets the error be
                    // displayed on the focused view. Returning false without calling super keeps
                    // this release from becoming a click, so the checked state stays unchanged.
                    setError(getError());
                    return false;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
