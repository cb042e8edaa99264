package alert;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The code's name for material's MaterialAlertDialogBuilder. */
public class AlertBuilder extends MaterialAlertDialogBuilder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
