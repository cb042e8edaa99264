/*
 * Dismiss handler shared with AnimatedClickListener and ProgrammaticDismissAction through the
 * isProgrammaticDismiss holder. Every dismissal clears isReady. Only a dismissal not flagged as
 * programmatic also sends false to isReceiptVisible.
 */
package app.buying;

import android.content.DialogInterface;

import com.gallavik.osm.buying.BuyingActivity;

import runtime.BooleanHolder;
import runtime.KotlinIntrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final BuyingActivity activity;
  public final BooleanHolder isProgrammaticDismiss;

  public DialogDismissListener(BuyingActivity activity, BooleanHolder isProgrammaticDismiss) {
    this.activity = activity;
    this.isProgrammaticDismiss = isProgrammaticDismiss;
  }

  @Override // android.content.DialogInterface.OnDismissListener
  public final void onDismiss(DialogInterface dialogInterface) {
    KotlinIntrinsics.checkNotNullParameter(this.activity, "this$0");
    KotlinIntrinsics.checkNotNullParameter(this.isProgrammaticDismiss, "$isProgrammaticDismiss");
    this.activity.getViewModel().isReady = false;
    // A programmatic flag is used up by exactly one dismissal, so the next dismissal is treated as
    // coming from the user unless it is flagged again.
    if (this.isProgrammaticDismiss.element) {
      this.isProgrammaticDismiss.element = false;
    } else {
      this.activity.getViewModel().isReceiptVisible.i(Boolean.FALSE);
    }
  }
}
