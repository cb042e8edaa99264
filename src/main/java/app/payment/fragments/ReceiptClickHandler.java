/*
 * Click listener for the receipt fragment's buttons. Both post a navigation event to the shared
 * buying view model's fragmentLiveData. Kind 0 goes to the pay resume fragment, named by its
 * Kotlin class, and any other kind moves forward.
 */
package app.payment.fragments;

import android.view.View;

import com.gallavik.osm.buying.fragments.PayResumeFragment;
import com.gallavik.osm.buying.fragments.ReceiptFragment;

import kotlin.jvm.internal.Reflection;
import app.buying.BuyingViewModel;
import app.buying.MoveForward;
import app.buying.MoveToFragment;

public final class ReceiptClickHandler implements View.OnClickListener {
   public final int kind;
   public final ReceiptFragment fragment;

   public ReceiptClickHandler(ReceiptFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            // The view model comes from the fragment's lazy holder, so it is created on first
            // access if nothing has created it yet.
            ReceiptFragment host = this.fragment;
            ((BuyingViewModel)host.viewModelLazy.getValue()).fragmentLiveData.setValue(new MoveToFragment(Reflection.getOrCreateKotlinClass(PayResumeFragment.class)));
            return;
         }
         default: {
            ReceiptFragment host = this.fragment;
            ((BuyingViewModel)host.viewModelLazy.getValue()).fragmentLiveData.setValue(new MoveForward());
         }
      }

   }
}
