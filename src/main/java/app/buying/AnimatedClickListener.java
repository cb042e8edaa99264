/*
 * Click handler that plays a short press animation and then opens a bottom sheet dialog after a
 * delay. BuyingActivity.hasPendingDialog blocks repeat clicks while a dialog is pending. The
 * shared isProgrammaticDismiss holder is set so that DialogDismissListener treats the next
 * dismissal as programmatic.
 */
package app.buying;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

import com.gallavik.osm.buying.BuyingActivity;

import runtime.BooleanHolder;
import runtime.KotlinIntrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import tasks.DelayedDialogAction;

public final class AnimatedClickListener implements View.OnClickListener {
  public final BuyingActivity activity;
  public final BooleanHolder isProgrammaticDismiss;
  public final BottomSheetDialog dialog;
  public final boolean autoDismiss;

  public AnimatedClickListener(BuyingActivity activity, BooleanHolder isProgrammaticDismiss, BottomSheetDialog dialog, boolean autoDismiss) {
    this.activity = activity;
    this.isProgrammaticDismiss = isProgrammaticDismiss;
    this.dialog = dialog;
    this.autoDismiss = autoDismiss;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    KotlinIntrinsics.checkNotNullParameter(this.activity, "this$0");
    KotlinIntrinsics.checkNotNullParameter(this.isProgrammaticDismiss, "$isProgrammaticDismiss");
    KotlinIntrinsics.checkNotNullParameter(this.dialog, "$dialog");
    // Clicks made while a dialog is already pending are ignored, and the flag is set before
    // anything else starts. This listener never clears it.
    if (!this.activity.hasPendingDialog) {
      this.activity.hasPendingDialog = true;
      this.isProgrammaticDismiss.element = true;
      // Both axes scale from 0.9 back to 1.0 together over 300 ms.
      ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.9f, 1.0f);
      ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.9f, 1.0f);
      ofFloat.setDuration(300L);
      ofFloat2.setDuration(300L);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.play(ofFloat).with(ofFloat2);
      animatorSet.start();
      // The 500 ms delay on the main looper lets the 300 ms animation finish before
      // DelayedDialogAction runs.
      new Handler(this.activity.getMainLooper()).postDelayed(
              new DelayedDialogAction(dialog, activity, autoDismiss),
              500);
    }
  }
}
