/*
 * Pairs a row view with its binding. The root of the binding becomes the holder's item view.
 */
package app.ui.list;

import app.ui.binding.PaymentCardItemBinding;

import holder.BaseViewHolder;

/** A saved payment card row: keeps its binding for the adapter. */
public final class PaymentCardViewHolder extends BaseViewHolder {
    public final PaymentCardItemBinding binding;

    public PaymentCardViewHolder(PaymentCardItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
