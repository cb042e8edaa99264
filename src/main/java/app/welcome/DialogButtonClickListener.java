/*
 * Closes the welcome sheet when either of its buttons is clicked.
 */
package app.welcome;

import android.app.Dialog;
import android.view.View;

/**
 * A button of the welcome bottom sheet (index 0 primary, 1 secondary): closes the sheet, whose
 * dismiss listener then clears the holder.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final S5.n_2 holder;
    public final int index;

    public DialogButtonClickListener(Dialog dialog, S5.n_2 holder, int index) {
        this.dialog = dialog;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Every index does the same thing; neither holder nor index is read here, so any follow-up
        // comes from the dialog's own dismiss handling.
        dialog.dismiss();
    }
}
