/*
 * Closes the card content bottom sheet from one of its buttons and records in the view model that
 * the sheet is no longer shown. Both action codes do the same work, so the code passed in does not
 * change the outcome.
 */
package app.cardcontent;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import runtime.KotlinIntrinsics;

import android.view.View;

import com.gallavik.osm.cardcontent.CardContentActivity;

public final class DialogDismissListener implements View.OnClickListener {
   public final BottomSheetDialog dialog;
   public final CardContentActivity activity;
   public final int action;

   public DialogDismissListener(BottomSheetDialog dialog, CardContentActivity activity, int action) {
      this.action = action;
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CardContentActivity activity = this.activity;
      BottomSheetDialog dialog = this.dialog;
      switch(this.action) {
         case 0: {
            // The sheet is dismissed before the view model is checked, so it closes even when an
            // uninitialized view model then makes the listener throw.
            dialog.dismiss();
            CardContentViewModel viewModel = activity.mCardContentViewModel;
            if (viewModel == null) {
               KotlinIntrinsics.throwUninitializedPropertyAccessException("mCardContentViewModel");
               throw null;
            }
            // Clearing dialogShown keeps the view model in step with the closed sheet.
            viewModel.dialogShown = false;
            return;
         }
         default: {
            dialog.dismiss();
            CardContentViewModel viewModel = activity.mCardContentViewModel;
            if (viewModel == null) {
               KotlinIntrinsics.throwUninitializedPropertyAccessException("mCardContentViewModel");
               throw null;
            }
            viewModel.dialogShown = false;
            return;
         }
      }
   }
}
