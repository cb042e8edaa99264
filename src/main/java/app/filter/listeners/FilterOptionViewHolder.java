/*
 * Hands the binding's root view to the base holder and keeps the binding, so the adapter reaches
 * the row's views through it.
 */
package app.filter.listeners;

import app.ui.binding.FilterItemBinding;

import holder.BaseViewHolder;

/** A filter option row: keeps its binding for the adapter. */
public final class FilterOptionViewHolder extends BaseViewHolder {
    public final FilterItemBinding binding;

    public FilterOptionViewHolder(FilterItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
