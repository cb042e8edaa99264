// Stands in for Firebase In-App Messaging's display-callback actions (not served): kind 0 reports
// the dismissal, kind 1 the impression, kind 2 marks the impression as recorded.
package G3;

import io.reactivex.functions.Action;

public final class DisplayCallbacksAction implements Action {
    public final DisplayCallbacksImpl callbacks;
    public final int kind;

    public DisplayCallbacksAction(DisplayCallbacksImpl callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                callbacks.dismissReported = true;
                return;
            case 1:
                callbacks.impressionReported = true;
                return;
            default:
                callbacks.wasImpressed = true;
        }
    }
}
