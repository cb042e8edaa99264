/*
 * Handles a click on one of the two action buttons of an ActionsPopup. Mode 0 acts on the first
 * ActionItem in the list and any other mode acts on the second. The popup is finalized before the
 * item's url is read, so its callback runs and its window is dismissed even when the url is null.
 * A non-null url is parsed and passed, with the popup's activity, to ActionLookup.openUri.
 */
package app.clicks;

import android.net.Uri;
import android.view.View;

import app.inappmessage.ActionItem;
import app.lookup.ActionLookup;

import java.util.ArrayList;
import java.util.List;

public final class ActionItemClickListener implements View.OnClickListener {

    public final int mode;
    public final ActionsPopup owner;
    public final List actions;


    public ActionItemClickListener(ActionsPopup popup, ArrayList actions, int mode) {
        this.mode = mode;
        this.owner = popup;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ActionsPopup popup = this.owner;
                List actions = this.actions;
                popup.finalize();
                String url = ((ActionItem) actions.get(0)).url;
                if (url != null) {
                    Uri sUri = Uri.parse(url);
                    if (sUri != null) {
                        ActionLookup.openUri(popup.activity, sUri);
                    }
                    return;
                }
                return;
            default:
                popup = this.owner;
                actions = this.actions;
                popup.finalize();
                // Reading index 1 needs at least two actions; ActionsPopup only builds a mode-1
                // listener when vActions.size() > 1.
                url = ((ActionItem) actions.get(1)).url;
                if (url != null) {
                    Uri sUri2 = Uri.parse(url);
                    if (sUri2 != null) {
                        ActionLookup.openUri(popup.activity, sUri2);
                    }
                    return;
                }
                return;
        }
    }
}
