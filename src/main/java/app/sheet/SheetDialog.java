package app.sheet;

import android.content.Context;

/** The card-contents info sheet's name for material's BottomSheetDialog (through sheet.SheetDialog). */
public class SheetDialog extends sheet.SheetDialog {
    public SheetDialog(Context context) {
        super(context);
    }
}
