/*
 * Captures the dialog, the activity and the option at construction; run does its three steps in a
 * fixed order.
 */
package tasks;

import com.gallavik.osm.buying.BuyingActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The confirm button of the pending-options dialog, run after its press animation: closes the
 * dialog, lets the next tap through again and buys the cart, with change kept as credit when
 * creditChange is set.
 */
public final class DelayedDialogAction implements Runnable {
    public final BottomSheetDialog dialog;
    public final BuyingActivity activity;
    public final boolean creditChange;

    public DelayedDialogAction(BottomSheetDialog dialog, BuyingActivity activity, boolean creditChange) {
        this.dialog = dialog;
        this.activity = activity;
        this.creditChange = creditChange;
    }

    @Override
    public void run() {
        dialog.dismiss();
        // Cleared before purchase, so the flag is already false while the purchase call runs.
        activity.hasPendingDialog = false;
        // creditChange is passed through as the third argument; -1 and true are the same for every
        // press.
        activity.getViewModel().purchase(-1, true, creditChange);
    }
}
