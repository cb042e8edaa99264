/*
 * Function0 with two roles chosen by mode. Mode 0 builds and returns a new NfcDialogController for
 * the activity. Any other mode launches a system document picker limited to JPEG, PNG and PDF
 * files and returns Unit.
 */
package app.contact.ui;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.review.NfcDialogController;

import com.gallavik.osm.burgerMenu.contact.ContactActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactPickerAction implements Function0 {
    public final int mode;
    public final ContactActivity activity;

    public ContactPickerAction(ContactActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity host = this.activity;
        switch (this.mode) {
            case 0:
                S5.h_2.e(host, "this$0");
                return new NfcDialogController(host);
            default:
                S5.h_2.e(host, "this$0");
                Intent actionOpenDocument = new Intent()
                        .setType("*/*")
                        .setAction("android.intent.action.OPEN_DOCUMENT");
                S5.h_2.d(actionOpenDocument, "setAction(...)");
                actionOpenDocument.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png", "application/pdf"});
                // The picked file comes back through the activity's result callback under request
                // code 111, so whatever handles it must check that same number.
                host.startActivityForResult(Intent.createChooser(actionOpenDocument, "Select a file"), 111);
                return Unit.INSTANCE;
        }
    }
}
