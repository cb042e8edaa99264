/*
 * Function object that closes the bottom sheet from code rather than through user action. It also
 * sets hasPendingDialog and the shared isProgrammaticDismiss holder. DialogDismissListener then
 * treats this dismissal as programmatic and only clears the flag instead of hiding the receipt. It
 * returns Unit because it is used as a no-argument Kotlin function.
 */
package app.buying;

import kotlin.Unit;

import com.gallavik.osm.buying.BuyingActivity;

import functions.ValueProvider;

import runtime.BooleanHolder;
import runtime.KotlinIntrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ProgrammaticDismissAction implements ValueProvider {
  public final BottomSheetDialog dialog;
  public final BuyingActivity activity;
  public final BooleanHolder isProgrammaticDismiss;

  public ProgrammaticDismissAction(BottomSheetDialog dialog, BuyingActivity activity, BooleanHolder isProgrammaticDismiss) {
    this.dialog = dialog;
    this.activity = activity;
    this.isProgrammaticDismiss = isProgrammaticDismiss;
  }

  @Override // functions.ValueProvider
  public final Object invoke() {
    KotlinIntrinsics.checkNotNullParameter(this.dialog, "$dialog");
    KotlinIntrinsics.checkNotNullParameter(this.activity, "this$0");
    KotlinIntrinsics.checkNotNullParameter(this.isProgrammaticDismiss, "$isProgrammaticDismiss");
    this.dialog.dismiss();
    this.activity.hasPendingDialog = true;
    this.isProgrammaticDismiss.element = true;
    return Unit.INSTANCE;
  }
}
