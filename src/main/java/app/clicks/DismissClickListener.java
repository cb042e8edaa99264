/*
 * Click listener that finalizes its ActionsPopup, which runs the popup's callback and dismisses
 * it.
 */
package app.clicks;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final ActionsPopup popup;


    public DismissClickListener(ActionsPopup popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // Both modes behave the same; the mode only tells the close-button listener apart from the
        // root-view listener.
        switch (this.mode) {
            case 0:
                BasePopup messagePopup = this.popup;
                messagePopup.finalize();
                return;
            default:
                messagePopup = this.popup;
                messagePopup.finalize();
                return;
        }
    }
}
