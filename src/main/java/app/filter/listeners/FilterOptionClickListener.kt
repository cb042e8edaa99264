/*
 * Handles taps on filter options, with the list index taken from the clicked view's tag. Mode 0
 * only publishes the option to contentLiveData. Any other mode adds the option to the selected
 * options, refilters the fares with it included and moves to the next screen.
 */
package app.filter.listeners

import android.view.View
import app.buying.BuyingViewModel
import app.buying.MoveForward
import app.fare.card.FilterOption
import app.ui.list.ItemListAdapter

class FilterOptionClickListener(
    val adapter: ItemListAdapter,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val index = view.tag as Int
                val option = adapter.items[index] as FilterOption
                val vm = adapter.viewModel as BuyingViewModel
                vm.contentLiveData.value = option
            }
            else -> {
                val index = view.tag as Int
                val option = adapter.items[index] as FilterOption
                val vm = adapter.viewModel as BuyingViewModel
                vm.selectedFilterOptions.add(option)
                vm.updateFilteredFares()
                vm.fragmentLiveData.value = MoveForward()
            }
        }
    }
}
