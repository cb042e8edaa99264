/*
 * Click listener that forwards each clicked View to a Kotlin Function1. The index is stored and
 * branched on, but every branch runs the same null check and call, including 11, values above it
 * and negatives, so index never changes what happens.
 */
package app.callbacks;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener{
    @Override
    public final void onClick(View v) {
        int i = index;
        Function1 function = target;
        if (i == 0) {
            // The constructor does not check target, so a null target is caught only here, on the
            // first click, by an exception naming "$tmp0".
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            // The clicked view is passed as the function's argument, and the function's return
            // value is discarded.
            function.invoke(v);
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else if (i == 3) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else if (i == 4) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else if (i == 5) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else if (i == 6) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        }  else if (i == 7) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else if (i == 8) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else if (i == 9) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else if (i == 10) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else if (i != 11) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        } else {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(v);
        }
    }
    public final Function1 target;
    public final int index;
    public ViewClickDispatcher(Function1 target, int index) {
        this.index = index;
        this.target = target;
    }
}
