/*
 * Layout-change listener that, after every layout change, walks the whole view tree under the
 * registered view and asks CommonUtils to cap each view's text size at the stored maximum.
 */
package ui.card;

import runtime.KotlinIntrinsics;

import app.card.CommonUtils;

import android.view.View;

import views.LogWriter;

import java.util.Iterator;

public final class MaxTextSizeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final float maxTextSize;
    public final View view;

    public MaxTextSizeLayoutChangeListener(View view, float maxTextSize) {
        this.view = view;
        this.maxTextSize = maxTextSize;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View target = this.view;
        KotlinIntrinsics.checkNotNullParameter(target, "$this_registerMaxTextSize");
        // The tree of the captured view is walked rather than that of v, so the root stays fixed
        // whichever view reported the change.
        Iterator iterator = LogWriter.viewTree(target).iterator();
        while (iterator.hasNext()) {
            View it = (View) iterator.next();
            CommonUtils.shrinkTextSizeTo(it, this.maxTextSize);
        }
    }
}
