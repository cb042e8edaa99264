/*
 * Dismiss listener that sets ContactActivity.dialogShown back to false when a dialog closes. Both
 * branches do exactly the same, so the mode passed in changes nothing.
 */
package app.contact.ui;

import android.content.DialogInterface;

import com.gallavik.osm.burgerMenu.contact.ContactActivity;

public final class ContactDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final ContactActivity activity;

    public ContactDismissListener(ContactActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ContactActivity activity = this.activity;
        // Mode 0 breaks while other modes return, but in both cases the method ends straight after
        // the reset.
        switch (this.mode) {
            case 0:
                S5.h_2.e(activity, "this$0");
                activity.dialogShown = false;
                break;
            default:
                S5.h_2.e(activity, "this$0");
                activity.dialogShown = false;
                return;
        }
    }
}
