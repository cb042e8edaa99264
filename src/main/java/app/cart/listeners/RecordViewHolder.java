/*
 * Holds a cart row's inflated binding and passes its root view to BaseViewHolder, so the adapter
 * can set the row's views through it.
 */
package app.cart.listeners;

import app.ui.binding.CartItemBinding;
import holder.BaseViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RecordViewHolder extends BaseViewHolder {
    public final CartItemBinding binding;

    public RecordViewHolder(CartItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
