/*
 * Kotlin Function1 callback that writes one string into two view bindings at once: the failed
 * layout and the warn layout. The index given at construction picks the target. Index 0 sends the
 * string to both titleView fields, and any other value sends it to both messageView fields. The
 * activity reference is only null-checked and never written to, and each call returns Unit.
 */
package app.callbacks;

import app.ui.binding.ReadInviteFailedBinding;
import app.ui.binding.ReadInviteWarnBinding;

import com.gallavik.osm.readinvite.ReadInviteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageHandler implements Function1 {
    public final ReadInviteFailedBinding failedView;
    public final ReadInviteActivity activity;
    public final ReadInviteWarnBinding warnView;
    /**
     * Read on every invoke; every value other than 0, negatives included, takes the message
     * branch.
     */
    public final int index;
    public ErrorMessageHandler(ReadInviteActivity activity, ReadInviteFailedBinding failedView, ReadInviteWarnBinding warnView, int index) {
        this.index = index;
        this.activity = activity;
        this.failedView = failedView;
        this.warnView = warnView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = index;
        ReadInviteWarnBinding vWarnView = warnView;
        ReadInviteFailedBinding vFailedView = failedView;
        ReadInviteActivity readInviteActivity = activity;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            String errorTitle = (String) obj;
            Intrinsics.checkNotNullParameter(readInviteActivity, "this$0");
            Intrinsics.checkNotNullParameter(vFailedView, "$vFailedView");
            Intrinsics.checkNotNullParameter(vWarnView, "$vWarnView");
            // Both bindings get the same text, so the two layouts never disagree.
            vFailedView.titleView.setText(errorTitle);
            vWarnView.titleView.setText(errorTitle);
        } else {
            String errorMessage = (String) obj;
            Intrinsics.checkNotNullParameter(readInviteActivity, "this$0");
            Intrinsics.checkNotNullParameter(vFailedView, "$vFailedView");
            Intrinsics.checkNotNullParameter(vWarnView, "$vWarnView");
            vFailedView.messageView.setText(errorMessage);
            vWarnView.messageView.setText(errorMessage);
        }
        return unit;
    }
}
