/*
 * Wraps a CardItemBinding as a view holder, passing its root view to BaseViewHolder and keeping
 * the binding.
 */
package app.cardcontent;

import app.ui.binding.CardItemBinding;
import holder.BaseViewHolder;

public final class CardContentViewHolder extends BaseViewHolder {
   public final CardItemBinding binding;

   public CardContentViewHolder(CardItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
