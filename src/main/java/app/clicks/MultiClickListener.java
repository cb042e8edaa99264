/*
 * One click listener class serves five unrelated actions, chosen by _kind, and the types of
 * _target and _payload change with the kind. Cases 0–2 finalize an InfoPopup or an ActionsPopup
 * and open the first action's url. Case 3 opens a bottom-sheet dialog on a welcome activity, at
 * most once while the holder keeps it. The default case saves a trimmed card name under a serial
 * in SharedPreferences as Gson JSON, then shows an alert when the registry reports that serial.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import android.view.ViewTreeObserver;
import android.view.Window;
import kotlin.text.StringsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.card.CommonUtils;
import app.dialog.DialogDismissListener;
import app.inappmessage.ActionItem;
import app.inappmessage.BannerMessage;
import app.libversion.CardRegistry;
import app.lookup.ActionLookup;
import app.ui.binding.DialogMessageBinding;
import app.ui.binding.InputDialogBinding;
import ui.card.PopupLayoutListener;
import app.util.ResourceHolder;
import app.welcome.DialogButtonClickListener;

import com.gallavik.osm.RtcWelcomeActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MultiClickListener implements View.OnClickListener {

    public final int _kind;
    public final Object _target;
    public final Object _payload;


    /**
     * Callers must pass objects of the types that the chosen opcode casts to; for example, opcode
     * 2 expects (ActionsPopup, 2, List).
     */
    public MultiClickListener(Object source, int opcode, Object data) {
        this._kind = opcode;
        this._target = source;
        this._payload = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this._kind) {
            case 0:
                BannerMessage messageView = (BannerMessage) this._target;
                InfoPopup infoView = (InfoPopup) this._payload;
                List actions = ActionLookup.getActions(messageView);
                if (!actions.isEmpty()) {
                    // The banner is finalized both when it has actions and when it has none, so
                    // any tap dismisses it.
                    infoView.finalize();
                    String url = ((ActionItem) actions.get(0)).url;
                    if (url != null) {
                        Uri sUri = Uri.parse(url);
                        if (sUri != null) {
                            ActionLookup.openUri(infoView.activity, sUri);
                            return;
                        }
                    }
                    return;
                }
                infoView.finalize();
                return;
            case 1:
                List actions2 = (List) this._target;
                ActionsPopup actionsPopup = (ActionsPopup) this._payload;
                // When the list is empty, the click does nothing and the popup stays open.
                if (!actions2.isEmpty()) {
                    actionsPopup.finalize();
                    String url2 = ((ActionItem) actions2.get(0)).url;
                    if (url2 != null) {
                        Uri sUri2 = Uri.parse(url2);
                        if (sUri2 != null) {
                            ActionLookup.openUri(actionsPopup.activity, sUri2);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                ActionsPopup actionsPopup2 = (ActionsPopup) this._target;
                List actions3 = (List) this._payload;
                actionsPopup2.finalize();
                // There is no isEmpty check here; ActionsPopup only creates this case when the
                // list is non-empty.
                String url3 = ((ActionItem) actions3.get(0)).url;
                if (url3 != null) {
                    Uri sUri3 = Uri.parse(url3);
                    if (sUri3 != null) {
                        ActionLookup.openUri(actionsPopup2.activity, sUri3);
                        return;
                    }
                }
                return;
            case 3:
                S5.n_2 dialogHolder = (S5.n_2) this._target;
                RtcWelcomeActivity welcomeActivity = (RtcWelcomeActivity) this._payload;
                // The dialog is built only while the holder's field is null, so repeated clicks do
                // not stack sheets.
                if (dialogHolder.i == null) {
                    DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(welcomeActivity.getLayoutInflater(), (ViewGroup) (Object) welcomeActivity.getParent(), false);
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(welcomeActivity);
                    Window window = bottomSheetDialog.getWindow();
                    View rootView = null;
                    View windowDecorView = window != null ? window.getDecorView() : null;
                    if (windowDecorView != null) {
                        rootView = windowDecorView.getRootView();
                    }
                    if (rootView != null) {
                        // The text size of each view yielded from the dialog's root view is shrunk
                        // with a value of 70.
                        Iterator it = m3.b_2.j(rootView).iterator();
                        while (it.hasNext()) {
                            CommonUtils.shrinkTextSizeTo((View) it.next(), 70.0f);
                        }
                    }
                    PopupLayoutListener popupLayoutListener = new PopupLayoutListener(0, rootView);
                    // The layout listener is registered only when a root view was found.
                    if (rootView != null) {
                        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.addOnGlobalLayoutListener(popupLayoutListener);
                        }
                    }
                    bottomSheetDialog.setContentView(dialogBinding.root);
                    // Both buttons get the dialog and the holder; the trailing 0 or 1 tells the
                    // listeners apart.
                    DialogButtonClickListener primaryListener = new DialogButtonClickListener(bottomSheetDialog, dialogHolder, 0);
                    dialogBinding.buttonPrimary.setOnClickListener(primaryListener);
                    DialogButtonClickListener secondaryListener = new DialogButtonClickListener(bottomSheetDialog, dialogHolder, 1);
                    dialogBinding.buttonSecondary.setOnClickListener(secondaryListener);
                    DialogDismissListener dialogDismissListener = new DialogDismissListener(1, dialogHolder);
                    bottomSheetDialog.setOnDismissListener(dialogDismissListener);
                    bottomSheetDialog.show();
                    // Stored after show(); the dismiss listener is given the same holder.
                    dialogHolder.i = bottomSheetDialog;
                    return;
                }
                return;
            default:
                // Default case: the payload is the input dialog and the target holds a Context
                // (primary) and a serial string (secondary).
                InputDialogBinding dialogBinding = (InputDialogBinding) this._payload;
                ResourceHolder cardHolder = (ResourceHolder) this._target;
                CardRegistry cardRegistry = new CardRegistry((Context) cardHolder.primary, 13);
                // Surrounding whitespace is trimmed, so "  Work  " becomes "Work", and input made
                // only of spaces counts as empty and saves nothing.
                String cardName = StringsKt.trim(String.valueOf(dialogBinding.input.getText())).toString();
                if (cardName.length() > 0) {
                    String serialCpy = (String) cardHolder.secondary;
                    Map cardMap = cardRegistry.getSavedCards();
                    try {
                        // Map.put replaces any name already saved under the same serial, so
                        // renaming overwrites the old entry.
                        cardMap.put(serialCpy, cardName);
                        Gson jsonSerializer = new Gson();
                        SharedPreferences.Editor sharedPrefEditor = ((SharedPreferences) cardRegistry.payload).edit();
                        sharedPrefEditor.putString("cards_hashmap", jsonSerializer.toJson(cardMap));
                        // apply() queues the write without blocking the click; any exception in
                        // this block is swallowed, and the check below still runs.
                        sharedPrefEditor.apply();
                    } catch (Exception exception) {
                    }
                    // The alert is shown only when the registry reports the serial after the save;
                    // otherwise the click ends silently.
                    if (cardRegistry.containsCard(serialCpy)) {
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder((Context) cardHolder.primary);
                        String sReason = ((Context) cardHolder.primary).getString(2131951737);
                        alertDialogBuilder.setTitle(sReason).create().show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
