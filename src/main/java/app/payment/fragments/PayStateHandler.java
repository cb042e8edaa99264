/*
 * Callback that updates the pay resume screen from view-model changes. Kind 0 rewrites the amount
 * text and sets the pay label's content description. Any other kind takes a finished flag. True
 * disables the pay button and dims and covers the pay area. False works out the button and card
 * area again from the confirmation checkbox and the total, by the same rules as the checkbox
 * listener.
 */
package app.payment.fragments;

import android.view.View;

import com.gallavik.osm.buying.fragments.PayResumeFragment;

import A4.PayResumeBinding;
import kotlin.Unit;
import R5.Callback;

public final class PayStateHandler implements Callback {
   public final int kind;
   public final PayResumeFragment fragment;

   public PayStateHandler(PayResumeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object data) {
      PayResumeFragment host;
      Object total;
      float alpha;
      switch (this.kind) {
         case 0:
            PayResumeFragment priceHost = this.fragment;
            ((PayResumeBinding)priceHost.getMBinding()).amountText.setText(priceHost.getViewModel().formatTotalPrice());
            ((PayResumeBinding)priceHost.getMBinding()).payLabel.setContentDescription(priceHost.getString(2131952207) + " " + priceHost.getViewModel().formatTotalPrice());
            return Unit.INSTANCE;
         default:
            Boolean hasFinished = (Boolean) data;
            host = this.fragment;
            // Unboxing a null Boolean here throws, so this kind needs a non-null flag.
            if (hasFinished) {
               ((PayResumeBinding)host.getMBinding()).payButton.setEnabled(false);
               ((PayResumeBinding)host.getMBinding()).payButton.setAlpha(0.25F);
               ((PayResumeBinding)host.getMBinding()).cardOverlay.setVisibility(View.VISIBLE);
               ((PayResumeBinding)host.getMBinding()).cardView.setAlpha(0.25F);
            } else {
               boolean checked = ((PayResumeBinding)host.getMBinding()).toggleCheckbox.isChecked();
               // Start from the checkbox: checked removes the overlay (8, GONE) and unchecked
               // shows it (0, VISIBLE).
               byte visibility;
               if (checked) {
                  visibility = 8;
               } else {
                  visibility = 0;
               }

               ((PayResumeBinding)host.getMBinding()).payButton.setEnabled(checked);
               View cardView;
               if (checked && host.getViewModel().totalPrice.getValue() != null) {
                  total = host.getViewModel().totalPrice.getValue();
                  // a zero total keeps the card area covered
                  if (total != null && (Integer)total == 0) {
                     visibility = 0;
                  }

                  ((PayResumeBinding)host.getMBinding()).cardOverlay.setVisibility(visibility);
                  cardView = ((PayResumeBinding)host.getMBinding()).cardView;
                  // Opacity follows the overlay: a shown overlay (0) means 0.25 and a hidden one
                  // means 1.0. For example, checked with total 0 forces visibility to 0, so the
                  // card and button dim to 0.25 while the button stays enabled.
                  if (visibility != 0) {
                     alpha = 1.0F;
                  } else {
                     alpha = 0.25F;
                  }

                  cardView.setAlpha(alpha);
                  ((PayResumeBinding)host.getMBinding()).payButton.setAlpha(alpha);
                  return Unit.INSTANCE;
               }

               ((PayResumeBinding)host.getMBinding()).cardOverlay.setVisibility(visibility);
               cardView = ((PayResumeBinding)host.getMBinding()).cardView;
               if (visibility != 0) {
                  alpha = 1.0F;
               } else {
                  alpha = 0.25F;
               }

               cardView.setAlpha(alpha);
               ((PayResumeBinding)host.getMBinding()).payButton.setAlpha(alpha);
            }

            return Unit.INSTANCE;
      }
   }
}
