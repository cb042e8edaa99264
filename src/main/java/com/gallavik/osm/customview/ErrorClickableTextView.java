/*
 * Text view that splits finger releases in two. A release exactly over the right-hand compound
 * drawable focuses the view and re-applies its current error. Any other release runs performClick,
 * which first invokes the optional onNonErrorClickListener and then the normal click handling. All
 * touch events are reported as handled.
 */
package com.gallavik.osm.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

public final class ErrorClickableTextView extends AppCompatTextView {

    /**
     * Optional callback run on every click that reaches performClick. When null, only the standard
     * click handling runs.
     */
    public Function0 onNonErrorClickListener;

    public final Function0 getOnNonErrorClickListener() {
        return onNonErrorClickListener;
    }

    public final void setOnNonErrorClickListener(Function0 onNonErrorClickListener) {
        this.onNonErrorClickListener = onNonErrorClickListener;
    }

    public ErrorClickableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            Drawable drawableRight = getCompoundDrawables()[2];
            boolean isDrawableClicked = false;
            if (drawableRight != null) {
                Rect bounds = drawableRight.getBounds();
                int width = bounds.width();
                // The hit box is exactly the drawable's width inside the right padding, within the
                // vertical padding box. Example: with view width 300, right padding 10 and a
                // drawable 24 wide, x must lie between 266 and 290.
                if (x >= getWidth() - getPaddingRight() - width &&
                        x <= getWidth() - getPaddingRight() &&
                        y >= getPaddingTop() &&
                        y <= getHeight() - getPaddingBottom()) {
                    isDrawableClicked = true;
                }
                if (isDrawableClicked) {
                    setFocusable(true);
                    setFocusableInTouchMode(true);
                    requestFocus();
                    setError(getError());
                    // Returning here skips performClick, so a tap on the drawable never fires
                    // onNonErrorClickListener.
                    return false;
                }
            }
            performClick();
        }
        // Returning true for all actions, including down and move, keeps the event stream with
        // this view; super.onTouchEvent is never called.
        return true;
    }

    @Override
    public final boolean performClick() {
        // Copied to a local before the null check, then invoked before super so the callback runs
        // ahead of any standard click listener.
        Function0 valueProvider = onNonErrorClickListener;
        if (valueProvider != null) {
            valueProvider.invoke();
        }
        return super.performClick();
    }
}
