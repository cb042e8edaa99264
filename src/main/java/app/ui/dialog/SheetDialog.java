package app.ui.dialog;

import android.content.Context;

/** The code's third name for material's BottomSheetDialog (through r2.e_2, so casts to either name hold). */
public class SheetDialog extends r2.e_2 {
    public SheetDialog(Context context) {
        super(context);
    }
}
