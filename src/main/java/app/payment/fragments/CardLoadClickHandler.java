/*
 * Click listener for the card-load fragment's dialog buttons; kind picks the behaviour. Both kinds
 * reset the view model's dialog action to NO_ACTION. Kind 0 stops there. Any other kind also reads
 * the error held in the dialog live data and, if it is present and not retryable, opens the
 * invite-reading screen.
 */
package app.payment.fragments;

import android.content.Intent;
import android.view.View;

import com.gallavik.osm.buying.fragments.CardLoadFragment;
import com.gallavik.osm.readinvite.ReadInviteActivity;

import ui.card.CardReadState;
import app.buying.ErrorData;

public final class CardLoadClickHandler implements View.OnClickListener {
   public final int kind;
   public final CardLoadFragment fragment;

   public CardLoadClickHandler(CardLoadFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            CardLoadFragment host = this.fragment;
            host.getViewModel().dialogActionLiveData.setValue(CardReadState.NO_ACTION);
            return;
         }
         default: {
            CardLoadFragment host = this.fragment;
            host.getViewModel().dialogActionLiveData.setValue(CardReadState.NO_ACTION);
            // The error is read after the action is reset. A null value, meaning no error dialog,
            // leaves the user on this screen.
            ErrorData errorData = (ErrorData) host.getViewModel().dialogLiveData.getValue();
            // a non-retryable error sends the user back to reading the invite
            if (errorData != null && !errorData.isRetryable()) {
               Intent i = new Intent(host.getContext(), ReadInviteActivity.class);
               i.setFlags(268468224);
               host.startActivity(i);
            }
         }
      }

   }
}
