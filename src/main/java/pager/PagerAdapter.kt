/*
 * Maps page numbers to fragments: positions below filters.size make FilterFragment pages, the rest
 * index steps, and positionOf does the reverse lookup.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fare.card.Filter
import com.gallavik.osm.buying.filter.FilterFragment
import com.gallavik.osm.buying.fragments.CardLoadFragment
import com.gallavik.osm.buying.fragments.ContractToBuyResumeFragment
import com.gallavik.osm.buying.fragments.PayResumeFragment
import com.gallavik.osm.buying.fragments.ReceiptFragment
import com.gallavik.osm.buying.fragments.SelectContractFragment
import com.gallavik.osm.buying.fragments.WebViewFragment
import kotlin.reflect.KClass

/**
 * The pages of the purchase wizard: one FilterFragment per filter, then the fare list, the cart
 * summary, the payment page, the payment web page, the receipt and the card load page. With no
 * filters the fare list is page 0.
 */
class PagerAdapter(activity: FragmentActivity, val filters: List<Filter>) : FragmentStateAdapter(activity) {
    private val steps: List<KClass<out Fragment>> = listOf(
        SelectContractFragment::class,
        ContractToBuyResumeFragment::class,
        PayResumeFragment::class,
        WebViewFragment::class,
        ReceiptFragment::class,
        CardLoadFragment::class
    )

    /**
     * With two filters there are 2 + 6 = 8 pages, numbered 0 to 7.
     */
    override fun getItemCount(): Int = filters.size + steps.size

    override fun createFragment(position: Int): Fragment {
        // Each filter page gets a new FilterFragment over its own Filter.
        if (position < filters.size) return FilterFragment(filters[position])
        // Position minus filters.size indexes steps, so with two filters page 2 is
        // SelectContractFragment; CardLoadFragment, the last entry, comes from the else branch,
        // and a position at or past getItemCount makes the list lookup throw.
        return when (steps[position - filters.size]) {
            SelectContractFragment::class -> SelectContractFragment()
            ContractToBuyResumeFragment::class -> ContractToBuyResumeFragment()
            PayResumeFragment::class -> PayResumeFragment()
            WebViewFragment::class -> WebViewFragment()
            ReceiptFragment::class -> ReceiptFragment()
            else -> CardLoadFragment()
        }
    }

    /**
     * The page showing the given fragment class. FilterFragment gives the first filter page; a
     * class that is no page gives -1.
     */
    fun positionOf(fragment: KClass<*>): Int {
        // All filter pages share one class, so FilterFragment maps to the first of them; with no
        // filters there is none.
        if (fragment == FilterFragment::class) return if (filters.isEmpty()) -1 else 0
        val index = steps.indexOf(fragment)
        // With two filters, ReceiptFragment at steps index 4 is page 6.
        return if (index < 0) -1 else filters.size + index
    }
}
