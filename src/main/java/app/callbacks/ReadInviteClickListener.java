/*
 * Click handler whose action number, fixed at construction, picks one response on the read-invite
 * screen. It can start an NFC card read, close the alternate NFC dialog, open the first
 * burger-menu screen, or reset the read state to NO_ACTION.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.review.NfcDialogController;
import ui.card.CardReadState;

import com.gallavik.osm.burgerMenu.BurgerMenuStep1Activity;
import com.gallavik.osm.readinvite.ReadInviteActivity;

import kotlin.jvm.internal.Intrinsics;

import transit.ApiClient;

public final class ReadInviteClickListener implements View.OnClickListener{
    public final ReadInviteActivity activity;
    /**
     * Chosen by the creator; only 0, 1 and 2 have distinct effects.
     */
    public final int action;
    public ReadInviteClickListener(ReadInviteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        ReadInviteActivity readInviteActivity = activity;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(readInviteActivity, "this$0");
            NfcDialogController nfcDialogController = readInviteActivity.nfcHelper;
            // A read starts only when NFC is on; otherwise the system NFC settings screen opens
            // and this click starts no read, so another tap is needed after NFC is enabled.
            if (nfcDialogController.isNfcEnabled()) {
                nfcDialogController.setAltDialogVisible(false);
                // Results of the read go to the view model's responseHandler.
                ApiClient.getInstance().startReading(readInviteActivity, readInviteActivity.viewModel.responseHandler);
            } else {
                Intent intent = new Intent("android.settings.NFC_SETTINGS");
                readInviteActivity.startActivity(intent);
            }
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(readInviteActivity, "this$0");
            readInviteActivity.nfcHelper.setAltDialogVisible(false);
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter(readInviteActivity, "this$0");
            Intent intent = new Intent(readInviteActivity, BurgerMenuStep1Activity.class);
            readInviteActivity.startActivity(intent);
        } else if (i == 3) {
            Intrinsics.checkNotNullParameter(readInviteActivity, "this$0");
            // Actions 3, 4 and 5 and every value not matched above, negatives included, all do
            // this same reset.
            readInviteActivity.viewModel.state.setValue(CardReadState.NO_ACTION);
        } else if (i == 4) {
            Intrinsics.checkNotNullParameter(readInviteActivity, "this$0");
            readInviteActivity.viewModel.state.setValue(CardReadState.NO_ACTION);
        } else if (i == 5) {
            Intrinsics.checkNotNullParameter(readInviteActivity, "this$0");
            readInviteActivity.viewModel.state.setValue(CardReadState.NO_ACTION);
        } else {
            Intrinsics.checkNotNullParameter(readInviteActivity, "this$0");
            readInviteActivity.viewModel.state.setValue(CardReadState.NO_ACTION);
        }
    }
}
