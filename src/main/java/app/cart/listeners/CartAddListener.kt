/*
 * Handles taps on fare rows that either add a fare to the cart or load a record. The row index
 * comes from the clicked view's tag and selects an adapter item, and the adapter's view model is
 * cast to BuyingViewModel. Mode 0 updates selectedFares and moves forward; any other mode only
 * publishes the record to loadingLiveData.
 */
package app.cart.listeners

import android.view.View
import app.buying.BuyingViewModel
import app.buying.MoveForward

class CartAddListener(
    val adapter: RecordListAdapter,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val index = view.tag as Int
                val candidate = adapter.items[index]
                val vm = adapter.viewModel as BuyingViewModel
                val selected = vm.selectedFares
                val fares = selected.value
                if (fares != null) {
                    // A fare already in the cart, matched by id, only gets its quantity raised and
                    // the screen does not advance.
                    if (fares.any { etc -> etc.id == candidate.id }) {
                        vm.incrementFareQuantity(candidate)
                        return
                    }
                    // The same list is changed in place and assigned back so observers of
                    // selectedFares are notified.
                    fares.add(candidate)
                    selected.value = fares
                    val filtered = vm.filteredFares
                    vm.messageLiveData.value = filtered.value
                    filtered.value = arrayListOf()
                } else selected.value = arrayListOf(candidate)
                vm.fragmentLiveData.value = MoveForward()
            }
            else -> {
                val index = view.tag as Int
                val record = adapter.items[index]
                (adapter.viewModel as BuyingViewModel).loadingLiveData.value = record
            }
        }
    }
}
