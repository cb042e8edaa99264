// Stands in for a play-services-measurement component (not on Maven Central) as CardRegistry's
// logWithLevel reads it: a ComponentHolder whose getPreferences() is the host's logger.
package measurement;

import app.product.ComponentHolder;

public abstract class AppComponent extends ComponentHolder {
    protected AppComponent(int kind) {
        super(kind);
    }
}
