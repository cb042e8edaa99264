/*
 * Shows a short toast, removed-card text, each time invoke runs; the context is kept for that
 * call.
 */
package app.ui.list;

import android.content.Context;
import android.widget.Toast;

import com.gallavik.osm.R;

import functions.ValueProvider;

/** Runs once a saved payment card is removed: tells the user. */
public final class PaymentCardRemovedToast implements ValueProvider {
    public final Context context;

    public PaymentCardRemovedToast(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        Toast.makeText(context, R.string.payment_card_removed, Toast.LENGTH_SHORT).show();
        // Returns Kotlin's Unit so callers of the ValueProvider get the usual no-value result.
        return kotlin.Unit.INSTANCE;
    }
}
