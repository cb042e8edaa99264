/*
 * Base for the message popups: it holds an optional callback, and finalize() invokes that callback
 * once (subclasses clear it in hide()) and then hides the popup.
 */
package app.clicks;

import app.card.LogWriter;
import kotlin.jvm.functions.Function0;

public abstract class BasePopup {
    public Function0 valueProvider;

    public BasePopup(final Function0 value) {
        this.valueProvider = value;
        LogWriter.logit(this, "\ud83d\udca5", "\ud83d\udca5");
    }

    public abstract void hide();

    public abstract void load();

    @Override
    public final void finalize() {
        Function0 valueProvider = this.valueProvider;
        if (valueProvider != null) {
            valueProvider.invoke();
        }
        // hide() runs even when no callback is set.
        this.hide();
    }
}
