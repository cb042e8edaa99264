/*
 * Callback for the card-load fragment, with kind choosing the branch. Kind 0 hands its argument, a
 * card read state, to the fragment's handleCardState. Any other kind ignores the argument and
 * opens the invite-reading screen. Both branches return Unit.INSTANCE, because the callback must
 * return a value.
 */
package app.payment.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.gallavik.osm.buying.fragments.CardLoadFragment;
import com.gallavik.osm.readinvite.ReadInviteActivity;

import kotlin.Unit;
import ui.card.CardReadState;
import R5.Callback;

public final class CardLoadResultHandler implements Callback {
   public final int kind;
   public final CardLoadFragment fragment;

   public CardLoadResultHandler(CardLoadFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object data) {
      switch (this.kind) {
         case 0: {
            // The cast throws if a kind-0 handler is given anything other than a CardReadState.
            CardReadState cardState = (CardReadState) data;
            CardLoadFragment host = this.fragment;
            host.handleCardState(cardState);
            return Unit.INSTANCE;
         }
         default: {
            Fragment host = this.fragment;
            Intent i = new Intent(host.getContext(), ReadInviteActivity.class);
            // start in a new task, clearing the current one
            i.setFlags(268468224);
            host.startActivity(i);
            return Unit.INSTANCE;
         }
      }
   }
}
