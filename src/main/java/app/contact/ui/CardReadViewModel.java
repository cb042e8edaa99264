/*
 * View model for a card read on the contact screen: it keeps the application Context, holders for
 * the card state, card data, failure text and warning text, and a mode-0 CardReadCallback bound to
 * itself.
 */
package app.contact.ui;

import android.content.Context;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;

import ui.card.CardReadState;

public final class CardReadViewModel extends ViewModel {
    public final Context appContext;
    public final B_2 cardData;
    public final B_2<CardReadState> cardState;
    /**
     * This is the wait before the delayed dispatch that follows a successful read.
     */
    public final long delayMillis;
    public final B_2<String> failureText;
    /** The name the contact screen's buttons use for cardState. */
    public final B_2<CardReadState> pendingAction;
    public final CardReadCallback readCallback;
    public final B_2<String> warningText;

    public CardReadViewModel(Context mAppContext) {
        super();
        S5.h_2.e(mAppContext, "mAppContext");
        this.appContext = mAppContext;
        this.failureText = new B_2("");
        this.warningText = new B_2("");
        this.cardState = new B_2(CardReadState.NO_ACTION);
        // pendingAction is the very same object as cardState, not a copy, so anything done through
        // either name affects both.
        this.pendingAction = this.cardState;
        this.cardData = new B_2();
        this.delayMillis = 1000L;
        // Mode 0 makes responses delivered to readCallback pass through the trigger branch first.
        this.readCallback = new CardReadCallback(this, 0);
    }
}
