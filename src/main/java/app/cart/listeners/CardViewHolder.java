/*
 * Holds an offer card's inflated binding and passes its root view to BaseViewHolder, so binding
 * code can reach the card's views directly.
 */
package app.cart.listeners;

import app.ui.binding.ItemCardBinding;
import holder.BaseViewHolder;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends BaseViewHolder {
    public final ItemCardBinding binding;

    public CardViewHolder(ItemCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
