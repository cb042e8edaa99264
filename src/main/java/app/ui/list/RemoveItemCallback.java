/*
 * Handles the reply to a payment card removal. On success it copies the CardImageLoader's current
 * card list, drops the first card whose payCardId equals the stored position, hands the new list
 * back to the same state holder through h and runs onSuccess. On error it only runs onError and
 * leaves the list as it was.
 */
package app.ui.list;

import app.ccm.Configuration;
import app.fare.card.PaymentCard;

import fiam.ActionSupplier;


import functions.ValueProvider;

import intrinsics.KotlinIntrinsics;

import androidx.lifecycle.B_2;

import paymentcard.CardImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public final class RemoveItemCallback implements Configuration {

    public final CardImageLoader viewModel;
    public final int position;
    public final ValueProvider onSuccess;
    public final ValueProvider onError;

    public RemoveItemCallback(CardImageLoader inViewModel, int inPosition, PaymentCardRemovedToast inOnSuccess, ActionSupplier inOnError) {
        this.viewModel = inViewModel;
        this.position = inPosition;
        this.onSuccess = inOnSuccess;
        this.onError = inOnError;
    }

    @Override
    public final void onResponse(int first, JSONObject second, JSONObject third) {
        CardImageLoader cardImageLoader = this.viewModel;
        KotlinIntrinsics.checkNotNullParameter(cardImageLoader, "this$0");
        ValueProvider valueProvider = this.onSuccess;
        KotlinIntrinsics.checkNotNullParameter(valueProvider, "$onSuccess");
        ValueProvider valueProvider1 = this.onError;
        KotlinIntrinsics.checkNotNullParameter(valueProvider1, "$onError");
        // A null third argument counts as success; first and second are not read.
        if (third == null) {

            B_2 liveData = (B_2)cardImageLoader.state;
            Object object = liveData.getValue();
            KotlinIntrinsics.checkNotNull(object);
            // A new list is built so the holder's current value is not changed in place.
            ArrayList arrayList = new ArrayList((Collection)object);
            Object currentCards = liveData.getValue();
            KotlinIntrinsics.checkNotNull(currentCards);

            // Iterates the current value while removing from the copy, which avoids concurrent
            // modification; only the first match is removed, and no match still stores the
            // unchanged list and calls onSuccess.
            for (PaymentCard card : (List<PaymentCard>) currentCards) {
                if (card.payCardId == this.position) {
                    arrayList.remove(card);
                    break;
                }
            }

            liveData.h(arrayList);
            valueProvider.invoke();
            return;
        }
        else {
            valueProvider1.invoke();
            return;
        }
    }
}
