/*
 * Dismiss listener with no effect: onDismiss takes no action for mode 0 or for any other mode, so
 * a dialog that uses it simply closes.
 */
package app.contact.ui;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;

    public EmptyDismissListener(int mode) {
        this.mode = mode;
    }

    private final void handleDismiss(DialogInterface dialogInterface) {}

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                break;
        }
    }
}
