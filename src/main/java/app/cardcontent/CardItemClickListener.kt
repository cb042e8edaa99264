/*
 * Handles taps on contract list rows. The tapped view's tag gives the row index into the adapter's
 * items. Kind 0 publishes the whole CardContract to the view model's `selectedContract`, and any
 * other kind publishes that contract's id to `cardLiveData`.
 */
package app.cardcontent

import android.view.View
import app.ui.list.ItemListAdapter

class CardItemClickListener(private val adapter: ItemListAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val listAdapter = adapter
                // The tag must be an Int index inside the items list, or the cast or list access
                // throws.
                val position = view.tag as Int
                val contract = listAdapter.items[position] as app.fare.card.CardContract
                val viewModel = listAdapter.viewModel as CardContentViewModel
                viewModel.selectedContract.value = contract
            }

            else -> {
                val listAdapter = adapter
                val position = view.tag as Int
                val contract = listAdapter.items[position] as app.fare.card.CardContract
                // Only the contract's id is published here, not the contract object.
                val contractId = contract.id
                (listAdapter.viewModel as CardContentViewModel).cardLiveData.value = contractId
            }
        }
    }
}
