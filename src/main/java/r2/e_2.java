package r2;

import android.content.Context;

/**
 * The code's name for material's BottomSheetDialog. It extends sheet.SheetDialog (the other name of
 * the same class), so one dialog can be handed to code that uses either name.
 */
public class e_2 extends sheet.SheetDialog {
    public e_2(Context context) {
        super(context);
    }
}
