package listeners;

import android.content.DialogInterface;

/** A dialog button listener; mode 2 (the only one used) closes the dialog. */
public final class ModeClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public ModeClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
