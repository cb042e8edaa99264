/*
 * Shows the user's purchase history in a vertical list and sets up a bottom sheet dialog that
 * opens fully expanded and cannot be dragged. The dialog and its content binding come from two
 * lazies built by HistorySheetInitializer with indexes 0 and 1. ApiClient's purchase-history
 * request reports to a HistoryResultCallback built on viewModelHolder. The holder's primary,
 * tertiary and secondary values are each passed to e with a FunctionObserver wrapping
 * HistoryObserverAction 0, 1 or 2 respectively. bindRow fills one contract row from a HistoryCart.
 */
package com.gallavik.osm.burgerMenu.purchaseHistory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.B_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ItemContractBinding
import app.ui.binding.ListWithHeaderBinding
import app.ui.binding.PurchaseHistoryItemBinding
import app.callbacks.FunctionObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gallavik.osm.base.BaseOSMActivity
import app.fare.card.HistoryCart
import history.HistoryObserverAction
import history.HistoryResultCallback
import history.HistorySheetInitializer
import com.google.android.material.bottomsheet.BottomSheetDialog
import transit.ApiClient
import app.util.ResourceHolder

class PurchaseHistoryActivity : BaseOSMActivity<ListWithHeaderBinding>() {

    @JvmField
    var isRefreshing = false

    @JvmField
    val viewModelHolder = ResourceHolder(12)

    @JvmField
    val windowLazy = lazy(HistorySheetInitializer(this, 0))

    @JvmField
    val bindingLazy = lazy(HistorySheetInitializer(this, 1))

    companion object {
        @JvmStatic
        fun bindRow(binding: ItemContractBinding, cart: HistoryCart, index: Int) {
            // An index past the end of the cart's contracts hides the price container and leaves
            // the name view as it was.
            if (cart.contracts.size > index) {
                val contract = cart.contracts[index]
                binding.nameView.text = contract.displayName

                // price is in cents. For example, 123456789 yields whole units 1234567, grouped to
                // "1 234 567", then cents 89, giving "1 234 567,89 $"; a price of 5 gives "0,05
                // $".
                var cents = contract.price

                var temp = (cents / 100).toString()

                // Separate the whole units into groups of three digits
                var d1 = temp.length - 3
                // Spaces are inserted from the right while d1 steps down by three, so each
                // insertion lands left of the positions still to be visited and never shifts them.
                while (d1 > 0) {
                    val p1 = temp.substring(0, d1)
                    val p2 = temp.substring(d1)
                    temp = "$p1 $p2"
                    d1 -= 3
                }

                cents %= 100

                temp = temp.plus(if (cents < 10) ",0$cents" else ",$cents")
                temp = temp.plus(" $")

                binding.priceView.text = temp


                binding.priceContainer.visibility = View.VISIBLE
            } else binding.priceContainer.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (windowLazy.value as BottomSheetDialog).setContentView((bindingLazy.value as PurchaseHistoryItemBinding).root)
        ((bindingLazy.value as PurchaseHistoryItemBinding).root.parent as View).let { BottomSheetBehavior.from(it) }.apply {
            // The root has a parent only after setContentView above, so that call must come first
            // or the cast to View fails.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        (viewModelHolder.primary as B_2<*>).e(
            this,
            FunctionObserver(HistoryObserverAction(this, 0), 3, false)
        )

        val layoutManager = LinearLayoutManager(application).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val binding = mBinding
        binding.listView.layoutManager = layoutManager

        // The result goes to a HistoryResultCallback built on viewModelHolder, not to this
        // activity directly.
        ApiClient.getInstance().getPurchaseHistory(HistoryResultCallback(viewModelHolder, 0))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        (viewModelHolder.tertiary as B_2<*>).e(
            this,
            FunctionObserver(HistoryObserverAction(this, 1), 3, false)
        )

        (viewModelHolder.secondary as B_2<*>).e(
            this,
            FunctionObserver(HistoryObserverAction(this, 2), 3, false)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
