/*
 * Function1 that takes a String and writes it into the failed and the warn invite bindings
 * together, so both always show the same text. Mode 0 writes titleText and any other mode writes
 * messageText; the result is always Unit.
 */
package app.contact.ui;

import app.ui.binding.ReadInviteFailedBinding;
import app.ui.binding.ReadInviteWarnBinding;

import com.gallavik.osm.burgerMenu.contact.ContactActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactErrorTextSetter implements Function1 {
    public final int mode;
    public final ContactActivity activity;
    public final ReadInviteFailedBinding failedView;
    public final ReadInviteWarnBinding warnView;

    public ContactErrorTextSetter(ContactActivity activity, ReadInviteFailedBinding readInviteFailedBinding, ReadInviteWarnBinding readInviteWarnBinding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.failedView = readInviteFailedBinding;
        this.warnView = readInviteWarnBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit coroutineState = Unit.INSTANCE;
        ReadInviteWarnBinding readInviteWarnBinding = this.warnView;
        ReadInviteFailedBinding readInviteFailedBinding = this.failedView;
        ContactActivity activity = this.activity;
        int mode = this.mode;
        // An argument that isn't a String throws ClassCastException, while null passes through to
        // setText.
        String str = (String) obj;
        switch (mode) {
            case 0:
                S5.h_2.e(activity, "this$0");
                S5.h_2.e(readInviteFailedBinding, "$vFailedView");
                S5.h_2.e(readInviteWarnBinding, "$vWarnView");
                // Both bindings are updated in the same call, so their texts never diverge.
                readInviteFailedBinding.titleText.setText(str);
                readInviteWarnBinding.titleText.setText(str);
                return coroutineState;
            default:
                S5.h_2.e(activity, "this$0");
                S5.h_2.e(readInviteFailedBinding, "$vFailedView");
                S5.h_2.e(readInviteWarnBinding, "$vWarnView");
                readInviteFailedBinding.messageText.setText(str);
                readInviteWarnBinding.messageText.setText(str);
                return coroutineState;
        }
    }
}
