/*
 * Works both as a dialog button listener and as a view click listener. The dialog form dismisses
 * the dialog it is given, whatever mode or button is involved.
 */
package listeners;

import android.content.DialogInterface;
import android.view.View;

/** A dialog button listener; mode 2 (the only one used) closes the dialog. */
public final class ModeClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final int mode;

    public ModeClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** On a DialogBuilder button: the builder has already dismissed its dialog, so nothing is left to do. */
    @Override
    public final void onClick(View view) {
    }
}
