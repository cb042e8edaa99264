/*
 * Carries a kind and an untyped target so that one Runnable class can serve several posted tasks.
 * run checks kind and casts target to the type that kind needs.
 */
package fiam;

import app.contact.ui.CardReadViewModel;

import ui.card.CardReadState;

/**
 * Work posted to run later, picked by kind. Kind 23: the contact screen's card read goes back to
 * NO_ACTION after a successful read, which hides the NFC dialog again.
 */
public final class DelayedDispatch implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedDispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind does nothing. For kind 23, target must be a CardReadViewModel, or the
        // cast throws.
        if (kind == 23) {
            ((CardReadViewModel) target).cardState.i(CardReadState.NO_ACTION);
        }
    }
}
