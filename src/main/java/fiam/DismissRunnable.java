/*
 * Posted by a popup to run later. run calls the popup's finalize whatever kind holds, so kind only
 * records which popup posted it.
 */
package fiam;

import app.clicks.BasePopup;

/**
 * The popups' auto-hide: when the display time is up the popup is finalized, which reports the
 * dismissal to its listener and hides it. kind tells which popup posted it (2 banner, 3 card,
 * 4 image-only, 5 modal); all close the same way.
 */
public final class DismissRunnable implements Runnable {
    public final int kind;
    public final BasePopup popup;

    public DismissRunnable(int kind, BasePopup popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void run() {
        popup.finalize();
    }
}
