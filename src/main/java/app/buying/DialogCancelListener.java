/*
 * When the fare selector dialog is cancelled, this listener marks it as no longer shown in the
 * activity's view model, whatever kind holds.
 */
package app.buying;

import android.content.DialogInterface;

import com.gallavik.osm.buying.BuyingActivity;

import runtime.KotlinIntrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  public final int kind;
  public final BuyingActivity activity;

  public DialogCancelListener(BuyingActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    BuyingActivity buyingActivity = this.activity;
    KotlinIntrinsics.checkNotNullParameter(buyingActivity, "this$0");
    buyingActivity.getViewModel().fareSelectorShown = false;
  }
}
