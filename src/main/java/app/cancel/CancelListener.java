/*
 * Responds to the card-contents sheet being cancelled by clearing dialogShown on the activity's
 * view model.
 */
package app.cancel;

import android.content.DialogInterface;

import com.gallavik.osm.cardcontent.CardContentActivity;

/**
 * Runs when the card-contents info sheet is cancelled (back, or a touch outside it): like its
 * buttons, it clears the view model's dialogShown flag so that the sheet can open again. The mode
 * is the one the sheet passes; it changes nothing.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final CardContentActivity activity;
    public final int mode;

    public CancelListener(CardContentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // No dismiss call is needed here, because a cancelled dialog is already being dismissed.
        // Neither mode nor dialog is read, so every cancel ends the same way.
        this.activity.mCardContentViewModel.dialogShown = false;
    }
}
