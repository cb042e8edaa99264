/*
 * Implements two callback interfaces on one class; the kind and the type of next choose the
 * behavior. onResult is valid only for kinds 15 and 16 and throws for any other kind. handle
 * ignores kind and always forwards to owner and then next, so a chain of nodes reaches every
 * earlier waiter before the newest one.
 */
package app.waiters;

import app.buying.BuyingViewModel;
import app.ccm.Configuration;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import functions.ValueProvider;

import org.json.JSONObject;

/**
 * One class for three small jobs, chosen by kind:
 * 15 passes a result on to next (a Configuration), for the view model's listeners;
 * 16 ends the receipt request: an error is shown through the view model, a result becomes its
 *    receipt and then next (a ValueProvider) runs;
 * 17 is a link of a waiter chain (owner = the earlier waiters, next = this waiter): accept hands
 *    the ready supplier to the earlier waiters first, then to this one.
 */
public final class WaiterNode implements Configuration, Deferred.DeferredHandler {
    public final Object owner;
    public final int kind;
    public final Object next;

    public WaiterNode(Object owner, int kind, Object next) {
        this.owner = owner;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public void onResult(int code, JSONObject data, JSONObject error) {
        // Kind 17 and any unlisted kind fall through to the exception here.
        switch (kind) {
            case 15:
                ((Configuration) next).onResult(code, data, error);
                return;
            case 16: {
                BuyingViewModel viewModel = (BuyingViewModel) owner;
                // An error takes precedence: when both error and data arrive, only the error is
                // handled and next never runs.
                if (error != null) {
                    viewModel.handleError(error.optInt("errorCode"), error.optString("description"),
                            error.optBoolean("retry", false));
                    return;
                }
                // When neither error nor data arrives, the receipt is left alone but next still
                // runs.
                if (data != null) {
                    viewModel.receiptLiveData.i(data);
                }
                ((ValueProvider) next).invoke();
                return;
            }
            default:
                throw new IllegalStateException("WaiterNode " + kind + " takes no results");
        }
    }

    /**
     * Both owner and next must be DeferredHandlers, or a cast throws ClassCastException. The order
     * keeps earlier waiters ahead of later ones.
     */
    @Override
    public void handle(Provider supplier) {
        ((Deferred.DeferredHandler) owner).handle(supplier);
        ((Deferred.DeferredHandler) next).handle(supplier);
    }
}
