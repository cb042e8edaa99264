/*
 * Keeps an inflated card binding for a list row and hands its root view to BaseViewHolder.
 */
package purchasehistory;

import app.ui.binding.ItemCardBinding2;

import holder.BaseViewHolder;

public final class PurchaseHistoryItemViewHolder extends BaseViewHolder {
    public final ItemCardBinding2 binding;

    public PurchaseHistoryItemViewHolder(ItemCardBinding2 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
