/*
 * Handles responses from the card-read API, with the mode given at construction choosing the
 * behaviour. Mode 0 reacts only to response code 972 that carries no error object, and only while
 * cardState's d() value isn't READ_CARD_SUCCESS. It hands READ_CARD to cardState.i and starts
 * ApiClient's readCard with a new mode-1 callback on the same view model. Any other mode handles
 * the read's outcome. A result object leads to READ_CARD_SUCCESS, the JSON goes to cardData and a
 * delayed dispatch is posted. An error object is mapped by its errorCode to a WARN or FAILED state
 * plus a title and a message.
 */
package app.contact.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.B_2;

import app.ccm.Configuration;
import ui.card.CardReadState;

import com.gallavik.osm.R;

import fiam.DelayedDispatch;

import org.json.JSONObject;

import transit.ApiClient;

public final class CardReadCallback implements Configuration {
    /**
     * 0 selects the trigger branch and any other value selects the result branch.
     * CardReadViewModel builds this class with 0, and the trigger branch builds it with 1.
     */
    public final int mode;
    public final CardReadViewModel viewModel;

    public CardReadCallback(CardReadViewModel cardReadViewModel, int mode) {
        this.mode = mode;
        this.viewModel = cardReadViewModel;
    }

    @Override
    public final void onResponse(int code, JSONObject result, JSONObject error) {
        try {
            int mode = this.mode;
            CardReadViewModel cardReadViewModel = this.viewModel;
            switch (mode) {
                case 0:
                    S5.h_2.e(cardReadViewModel, "this$0");
                    // Any one of three conditions ends the call with nothing changed: a code other
                    // than 972, a state already at READ_CARD_SUCCESS, or a non-null error.
                    if (code != 972 || cardReadViewModel.cardState.d() == CardReadState.READ_CARD_SUCCESS || error != null) {
                        return;
                    }
                    cardReadViewModel.cardState.i(CardReadState.READ_CARD);
                    try {
                        // The new mode-1 callback routes the read's own response into the result
                        // branch below instead of back into this trigger branch.
                        ApiClient.getInstance().readCard(true, new CardReadCallback(cardReadViewModel, 1));
                        return;
                    } catch (Exception exception) {
                        cardReadViewModel.cardState.i(CardReadState.READ_CARD_FAILED);
                        return;
                    }
                default:
                    S5.h_2.e(cardReadViewModel, "this$0");
                    // Once success is recorded, later or repeated responses are ignored, so a
                    // success is never overwritten by an error.
                    if (cardReadViewModel.cardState.d() == CardReadState.READ_CARD_SUCCESS) {
                        return;
                    }
                    // The result is checked first, so when both result and error are non-null the
                    // error is ignored.
                    if (result != null) {
                        cardReadViewModel.cardState.i(CardReadState.READ_CARD_SUCCESS);
                        cardReadViewModel.cardData.i(result);
                        // The dispatch runs on the main looper after delayMillis, which
                        // CardReadViewModel fixes at 1000 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedDispatch(23, cardReadViewModel), cardReadViewModel.delayMillis);
                        return;
                    }
                    if (error != null) {
                        // A missing errorCode or description key throws JSONException, and
                        // sneakyThrow below lets it escape.
                        int errorCode = error.getInt("errorCode");
                        String description = error.getString("description");
                        S5.h_2.d(description, "getString(...)");
                        // An error only counts while the state is READ_CARD, except that -99 is
                        // handled in any state but success. For example, -107 arriving in
                        // NO_ACTION returns without effect, while -99 in NO_ACTION falls to the
                        // final else and gives READ_CARD_FAILED with that branch's strings.
                        if (cardReadViewModel.cardState.d() != CardReadState.READ_CARD && errorCode != -99) {
                            return;
                        }
                        B_2 warningText = cardReadViewModel.warningText;
                        Context context = cardReadViewModel.appContext;
                        String title;
                        String message;
                        // -114 and -102 share the WARN state and the same string pair, -107 and
                        // -100 each have a FAILED pair of their own, and every other code, -99
                        // included, gets the last FAILED pair.
                        if (errorCode == -114) {
                            cardReadViewModel.cardState.i(CardReadState.READ_CARD_WARN);
                            title = context.getString(2131951920);
                            message = context.getString(2131951919);
                        } else if (errorCode == -107) {
                            cardReadViewModel.cardState.i(CardReadState.READ_CARD_FAILED);
                            title = context.getString(2131951906);
                            message = context.getString(2131951905);
                        } else if (errorCode == -102) {
                            cardReadViewModel.cardState.i(CardReadState.READ_CARD_WARN);
                            title = context.getString(2131951920);
                            message = context.getString(2131951919);
                        } else if (errorCode == -100) {
                            cardReadViewModel.cardState.i(CardReadState.READ_CARD_FAILED);
                            title = context.getString(R.string.msg_failed_card_read_expired);
                            message = context.getString(R.string.msg_failed_card_read_expired_x1);
                        } else {
                            cardReadViewModel.cardState.i(CardReadState.READ_CARD_FAILED);
                            title = context.getString(2131951857);
                            message = context.getString(2131951856);
                        }
                        // The message always goes to warningText and the title to failureText,
                        // whether the state chosen was WARN or FAILED.
                        warningText.i(message);
                        cardReadViewModel.failureText.i(title);
                        return;
                    }
                    // When neither a result nor an error arrives, the state stays exactly as it
                    // was.
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable propagates unchanged. The method
        // never returns normally; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
