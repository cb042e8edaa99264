/*
 * Click listener for the contract resume fragment's navigation buttons. Kind 0 goes back to the
 * start, kind 1 moves forward and every other kind moves backward. Each one posts a navigation
 * event to the view model's fragmentLiveData, and an observer acts on it.
 */
package app.payment.fragments;

import android.view.View;

import com.gallavik.osm.buying.fragments.ContractToBuyResumeFragment;

import app.buying.MoveBackward;
import app.buying.MoveForward;
import app.buying.MoveToStart;

public final class ContractActionClickHandler implements View.OnClickListener {
   public final int kind;
   public final ContractToBuyResumeFragment fragment;

   public ContractActionClickHandler(ContractToBuyResumeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            ContractToBuyResumeFragment host = this.fragment;
            // Only the start-over path clears the loading flag, and it does so before the event is
            // posted.
            host.getViewModel().isLoading = false;
            host.getViewModel().fragmentLiveData.setValue(new MoveToStart());
            return;
         }
         case 1: {
            ContractToBuyResumeFragment host = this.fragment;
            host.getViewModel().fragmentLiveData.setValue(new MoveForward());
            return;
         }
         default: {
            ContractToBuyResumeFragment host = this.fragment;
            host.getViewModel().fragmentLiveData.setValue(new MoveBackward());
         }
      }

   }
}
