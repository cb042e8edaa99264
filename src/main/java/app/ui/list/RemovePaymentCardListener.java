/*
 * Handles a click on a saved card's row. On each click it looks up the card at the stored position
 * and opens a dialog that shows its PAN. Only the OK button sends the removal request, with a
 * RemoveItemCallback that receives the card's id, a toast to show and an ActionSupplier over the
 * adapter.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import app.fare.card.PaymentCard;

import com.gallavik.osm.R;

import dialog.DialogBuilder;

import fiam.ActionSupplier;

import paymentcard.CardImageLoader;

import transit.ApiClient;

/**
 * The options button of a saved payment card (kind 0): asks whether to remove the card, then asks
 * the server to remove it; RemoveItemCallback drops it from the list.
 */
public final class RemovePaymentCardListener implements View.OnClickListener {
    public final ItemListAdapter adapter;
    /**
     * The index is fixed when the listener is made, so a click uses whatever item sits at that
     * index in adapter.items at click time.
     */
    public final int position;
    public final int kind;

    public RemovePaymentCardListener(ItemListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // The item must be a PaymentCard and the view model a CardImageLoader; otherwise the casts
        // throw ClassCastException before any dialog appears.
        PaymentCard card = (PaymentCard) adapter.items.get(position);
        CardImageLoader cards = (CardImageLoader) adapter.viewModel;
        // Nothing is sent until OK is pressed. Cancel has no listener, so it only closes the
        // dialog.
        new DialogBuilder(context)
                .setTitle(R.string.remove_payment_card_title)
                .setMessage(card.pan)
                .setPositiveButton(R.string.general_ok, (View.OnClickListener) button ->
                        ApiClient.getInstance().removePaymentCard(card.payCardId,
                                new RemoveItemCallback(cards, card.payCardId, new PaymentCardRemovedToast(context),
                                        new ActionSupplier(6, adapter))))
                .setNegativeButton(R.string.general_cancel, (View.OnClickListener) null)
                .show();
    }
}
