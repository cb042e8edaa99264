/*
 * Nulls field i of the holder when the dialog closes, so whoever reads i afterwards finds no
 * dialog there.
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * Clears the holder of a dialog when it is dismissed, so the dialog can be built and shown again.
 * kind 1: the holder is a kotlin ObjectRef (S5.n_2) whose i is the dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object holder;

    public DialogDismissListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * The holder must be an S5.n_2 whatever kind is, because the cast throws ClassCastException
     * otherwise.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        ((S5.n_2) holder).i = null;
    }
}
