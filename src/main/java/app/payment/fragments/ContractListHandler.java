/*
 * Callback that keeps the contract resume screen in step with view-model data, with kind choosing
 * the branch. Kind 0 takes the selected records list and rebuilds the recycler adapter. It enables
 * Continue only when the list has entries and shows the empty view when it has none. Kind 1 only
 * refreshes the total price text. Other kinds show or hide the placeholder based on whether a list
 * is empty.
 */
package app.payment.fragments;

import android.view.View;

import com.gallavik.osm.base.BaseOSMFragment;
import com.gallavik.osm.buying.fragments.ContractToBuyResumeFragment;

import A4.ContractToBuyResumeBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import R5.Callback;
import app.cart.listeners.RecordListAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ContractListHandler implements Callback {
   public final int kind;
   public final ContractToBuyResumeFragment fragment;

   public ContractListHandler(ContractToBuyResumeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object data) {
      List items;
      View placeholderView;
      int visibility;
      switch (this.kind) {
         case 0: {
            ArrayList it = (ArrayList) data;
            ContractToBuyResumeFragment host = this.fragment;
            // A null list skips the adapter, button and empty-view updates, but the price text
            // below is still refreshed.
            if (it != null) {
               ((ContractToBuyResumeBinding)host.getMBinding()).recyclerView.setAdapter(new RecordListAdapter(CollectionsKt.toList(it), host.getViewModel(), 0));
               ((ContractToBuyResumeBinding)host.getMBinding()).continueButton.setEnabled(true ^ it.isEmpty());
               // 0 is View.VISIBLE and 8 is View.GONE, so the empty view appears only for an empty
               // list.
               View emptyView;
               if (it.isEmpty()) {
                  emptyView = ((ContractToBuyResumeBinding)host.getMBinding()).emptyView;
                  visibility = 0;
               } else {
                  emptyView = ((ContractToBuyResumeBinding)host.getMBinding()).emptyView;
                  visibility = 8;
               }

               emptyView.setVisibility(visibility);
            }

            ((ContractToBuyResumeBinding)host.getMBinding()).priceText.setText(host.getViewModel().formatTotalPrice());
            return Unit.INSTANCE;
         }
         case 1: {
            ContractToBuyResumeFragment host = this.fragment;
            ((ContractToBuyResumeBinding)host.getMBinding()).priceText.setText(host.getViewModel().formatTotalPrice());
            return Unit.INSTANCE;
         }
         default: {
            items = (List) data;
            BaseOSMFragment host = this.fragment;
            // The placeholder works the other way round: it is removed (8) for an empty list and
            // shown (0) otherwise. Unlike kind 0, this branch needs a non-null list.
            if (items.isEmpty()) {
               placeholderView = ((ContractToBuyResumeBinding)host.getMBinding()).placeholder;
               visibility = 8;
            } else {
               placeholderView = ((ContractToBuyResumeBinding)host.getMBinding()).placeholder;
               visibility = 0;
            }

            placeholderView.setVisibility(visibility);
            return Unit.INSTANCE;
         }
      }
   }
}
