package app.clicks;

import app.card.LogWriter;

/**
 * Common lifecycle for the popups: an optional provider that is notified when the popup is closed
 * through finalize().
 */
public abstract class BasePopup {
    public R5.a_2 valueProvider;

    public BasePopup(final R5.a_2 value) {
        this.valueProvider = value;
        LogWriter.logit(this, "\ud83d\udca5", "\ud83d\udca5");
    }

    public abstract void hide();

    public abstract void load();

    @Override
    public final void finalize() {
        R5.a_2 valueProvider = this.valueProvider;
        if (valueProvider != null) {
            valueProvider.b();
        }
        this.hide();
    }
}
