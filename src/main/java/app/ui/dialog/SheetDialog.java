package app.ui.dialog;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The NFC dialogs' name for material's BottomSheetDialog. */
public class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
