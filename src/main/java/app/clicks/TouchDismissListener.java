/*
 * Dismisses an InfoPopup on an upward swipe over the activity content, comparing the ACTION_UP y
 * with the y saved in the shared holder on ACTION_DOWN.
 */
package app.clicks;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener implements View.OnTouchListener {

    public final S5.l_2 lastAction;
    public final InfoPopup popup;


    public TouchDismissListener(S5.l_2 mLastAction, InfoPopup mInfoPopup) {
        this.lastAction = mLastAction;
        this.popup = mInfoPopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.lastAction.i = motionEvent.getY();
            // Returning true on DOWN is what makes the view deliver the later UP event to this
            // listener.
            return true;
        } else if (motionEvent.getActionMasked() != 1) {
            return false;
        } else {
            // An upward swipe that ends near the popup dismisses it
            if (((int) (motionEvent.getY() - this.lastAction.i)) < 0 && motionEvent.getY() <= this.popup.popupWindow.getHeight() * 4 + this.popup.margin) {
                this.popup.finalize();
            }
            return true;
        }
    }
}
