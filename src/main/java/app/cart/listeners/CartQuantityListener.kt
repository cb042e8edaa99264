/*
 * Handles the plus and minus buttons of a cart item row and keeps the row's quantity, price and
 * button visibility in step. The row index is read from the binding root's tag, not from the
 * clicked view. Mode 0 raises the quantity through the view model; any other mode lowers it on the
 * matching entry of selectedFares and recomputes totalPrice here.
 */
package app.cart.listeners

import android.view.View
import app.buying.BuyingViewModel
import app.ui.binding.CartItemBinding

class CartQuantityListener(
    val adapter: RecordListAdapter,
    val binding: CartItemBinding,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val index = binding.getRoot().getTag() as Int
                val record = adapter.items[index]
                (adapter.viewModel as BuyingViewModel).incrementFareQuantity(record)
                binding.quantityText.text =
                    record.quantitySelected.toString()
                binding.priceText.text =
                    record.formattedPrice()
                // When the quantity equals the length of the price list, no larger quantity is
                // priced, so the plus button is hidden.
                if ((record.quantitySelected == record.priceList.length())) {
                    binding.minusButton.visibility = View.VISIBLE
                    binding.plusButton.visibility = View.INVISIBLE
                } else {
                    binding.plusButton.visibility = View.VISIBLE
                    binding.minusButton.visibility = View.VISIBLE
                }
            }
            else -> {
                val index = binding.getRoot().getTag() as Int
                val fare = adapter.items[index]
                val vm = adapter.viewModel as BuyingViewModel
                val fares = vm.selectedFares
                for (it in fares.getValue()!!) {
                    if (it.id == fare.id) {
                        it.quantitySelected-=1
                        vm.totalPrice.setValue(
                            fares.getValue()?.sumOf {
                                it.priceValues[it.quantitySelected - 1].toInt()
                            }
                        )
                        break
                    }
                }
                binding.quantityText.text = fare.quantitySelected.toString()
                binding.priceText.text = fare.formattedPrice()
                // At quantity 1 the minus button is hidden, so the row never offers a step below
                // one.
                if (fare.quantitySelected == 1) {
                    binding.minusButton.visibility = View.INVISIBLE
                    binding.plusButton.visibility = View.VISIBLE
                } else {
                    binding.plusButton.visibility = View.VISIBLE
                    binding.minusButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
