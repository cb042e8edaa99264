/*
 * Closes a bottom sheet dialog on click and then resets one view model flag chosen by kind.
 */
package app.buying;

import android.view.View;

import com.gallavik.osm.buying.BuyingActivity;

import runtime.KotlinIntrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
  public final int kind;
  public final BuyingActivity activity;
  public final BottomSheetDialog dialog;

  public DialogDismissClickListener(BottomSheetDialog dialog, BuyingActivity activity, int kind) {
    this.kind = kind;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
      KotlinIntrinsics.checkNotNullParameter(this.dialog, "$dialog");
      KotlinIntrinsics.checkNotNullParameter(this.activity, "this$0");
      // The dialog is dismissed before either flag changes.
      this.dialog.dismiss();
      switch (this.kind) {
        // Kinds 1 and 2 clear isReady. Every other kind, including 0, clears fareSelectorShown.
        case 1:
        case 2:
          this.activity.getViewModel().isReady = false;
          break;
        default:
          this.activity.getViewModel().fareSelectorShown = false;
          break;
      }
  }
}
