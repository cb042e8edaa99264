/*
 * Click handler for attachment chips in ContactActivity, with the mode choosing its role. Any
 * non-zero mode opens a yes/no dialog whose yes button is a mode-0 listener for the same chip.
 * Before the dialog is shown, every view in it is passed to shrinkTextSizeTo with 70 and a
 * PopupLayoutListener is registered. Mode 0 does the removal itself: it drops the first
 * attachments entry whose filename matches the chip text, takes the chip out of chipGroup and
 * calls updateAttachmentState. Removing an attachment therefore takes a click on the chip followed
 * by yes.
 */
package app.contact.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.card.CommonUtils;
import app.log.LogWriter;
import ui.card.PopupLayoutListener;

import com.google.android.material.chip.Chip;
import com.gallavik.osm.R;
import com.gallavik.osm.burgerMenu.contact.ContactActivity;

import dialog.DialogBuilder;

import java.util.Iterator;

import org.json.JSONArray;

public final class ContactChipClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactActivity activity;
    public final Chip chip;

    public ContactChipClickListener(ContactActivity activity, Chip chip, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        try {
            int index = 0;
            Chip chip = this.chip;
            ContactActivity activity = this.activity;
            switch (this.mode) {
                case 0:
                    S5.h_2.e(activity, "this$0");
                    S5.h_2.e(chip, "$chip");
                    JSONArray attachments = activity.attachments;
                    int length = attachments.length();
                    // Only the first matching entry is removed. If no entry matches, the loop just
                    // ends and the chip is still taken out of the group below.
                    for (; index < length; index++) {
                        if (S5.h_2.a(attachments.getJSONObject(index).getString("filename"), chip.getText())) {
                            // Breaking right after remove matters because remove shifts the later
                            // entries down, which leaves length stale.
                            attachments.remove(index);
                            break;
                        }
                    }
                    activity.getMBinding().chipGroup.removeView(chip);
                    activity.updateAttachmentState();
                    return;
                default:
                    S5.h_2.e(activity, "this$0");
                    S5.h_2.e(chip, "$chip");
                    // The yes handler reuses this class in mode 0 with the same activity and chip,
                    // and the no button is given null.
                    Dialog dialogCreate = new DialogBuilder(activity).setTitle(R.string.remove_file_dialog_title).setNegativeButton(R.string.no, null).setPositiveButton(R.string.yes, new ContactChipClickListener(activity, chip, 0)).create();
                    Window window = dialogCreate.getWindow();
                    View rootView = null;
                    // The window or decor view may be null, and each lookup is null-checked, so
                    // the text shrinking and the listener registration are skipped in that case.
                    View decorView = window != null ? window.getDecorView() : null;
                    if (decorView != null) {
                        rootView = decorView.getRootView();
                    }
                    if (rootView != null) {
                        Iterator it = LogWriter.allViews(rootView).iterator();
                        while (it.hasNext()) {
                            CommonUtils.shrinkTextSizeTo((View) it.next(), 70.0f);
                        }
                    }
                    // The listener is built even when rootView is null, but it is registered only
                    // when a view tree observer exists.
                    PopupLayoutListener popupLayoutListener = new PopupLayoutListener(0, rootView);
                    ViewTreeObserver viewTreeObserver;
                    if (rootView != null && (viewTreeObserver = rootView.getViewTreeObserver()) != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(popupLayoutListener);
                    }
                    // Showing comes last, so the dialog's first layout already has the shrunk text
                    // and the attached listener.
                    dialogCreate.show();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
