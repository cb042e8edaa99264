/*
 * Global-layout listener that keeps text in a view tree at or below maxTextSize. Mode 0 walks the
 * root of a fragment's view and mode 1 the root of an activity window's decor view, both capping
 * through CommonUtils. Any other mode, including the Window constructor's mode 2 with a 50-pixel
 * limit, walks the window's tree itself and shrinks text by reflection. Nothing here removes the
 * listener, so the cap is reapplied on every layout pass.
 */
package ui.card;

import runtime.KotlinIntrinsics;

import app.card.CommonUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.Fragment;

import views.LogWriter;

import ui.viewtree.ViewTreeIterable;

import java.lang.reflect.Method;
import java.util.Iterator;

public final class TextSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final float maxTextSize;
    public final Object target;

    public final int mode;

    public TextSizeLayoutListener(Window window) {
        this.mode = 2;
        this.target = window;
        this.maxTextSize = 50.0F;
    }

    public TextSizeLayoutListener(Object target, float maxTextSize, int mode) {
        this.mode = mode;
        this.target = target;
        this.maxTextSize = maxTextSize;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0 -> {
                Fragment fragment = (Fragment) this.target;
                KotlinIntrinsics.checkNotNullParameter(fragment, "$this_registerMaxTextSize");
                // A fragment without a view yet, or whose root is null, is skipped until a later
                // layout.
                View view = fragment.getView();
                if (view != null) {
                    View rootView = view.getRootView();
                    if (rootView != null) {
                        Iterator iterator = LogWriter.viewTree(rootView).iterator();
                        while (iterator.hasNext()) {
                            View child = (View) iterator.next();
                            CommonUtils.shrinkTextSizeTo(child, this.maxTextSize);
                        }
                    }
                }
            }
            case 1 -> {
                Activity activity = (Activity) this.target;
                KotlinIntrinsics.checkNotNullParameter(activity, "$this_registerMaxTextSize");
                Iterator iterator = LogWriter.viewTree(activity.getWindow().getDecorView().getRootView()).iterator();
                while (iterator.hasNext()) {
                    View child = (View) iterator.next();
                    CommonUtils.shrinkTextSizeTo(child, this.maxTextSize);
                }
            }
            default -> {
                Window window = (Window) this.target;
                View rootView = window.getDecorView().getRootView();
                // Iterates with ViewTreeIterable directly rather than LogWriter.viewTree, and the
                // null check below tolerates null entries.
                Iterator iterator = (new ViewTreeIterable(rootView)).iterator();
                while (iterator.hasNext()) {
                    View view = (View) iterator.next();
                    if (view != null) {
                        Class viewClass = view.getClass();
                        final Method getTextSize;
                        final Method setTextSize;
                        try {
                            // getMethod finds public methods including inherited ones, so any view
                            // class exposing both getTextSize() and setTextSize(int, float) is
                            // handled.
                            getTextSize = viewClass.getMethod("getTextSize");
                            setTextSize = viewClass.getMethod("setTextSize", Integer.TYPE, Float.TYPE);
                        } catch (NoSuchMethodException e) {
                            // view has no text size to limit
                            continue;
                        }

                        try {
                            // A getTextSize that returns another type fails this cast, and the
                            // catch below absorbs it like any reflection error.
                            Float textSize = (Float) getTextSize.invoke(view);
                            if (textSize != null) {
                                float currentTextSize = textSize;
                                // Only larger sizes shrink: with a limit of 50, text at 64 pixels
                                // becomes 50 and text at 40 stays 40.
                                if (currentTextSize > this.maxTextSize) {
                                    // unit 0 is pixels, the unit getTextSize reports
                                    setTextSize.invoke(view, 0, this.maxTextSize);
                                }
                            }
                        } catch (Exception e) {
                            // a view whose text size can't be changed is left as it is
                        }
                    }
                }
            }
        }
    }
}
