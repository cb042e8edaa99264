package y4;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The code's name for material's MaterialAlertDialogBuilder. */
public class c_2 extends MaterialAlertDialogBuilder {
    public c_2(Context context) {
        super(context);
    }
}
