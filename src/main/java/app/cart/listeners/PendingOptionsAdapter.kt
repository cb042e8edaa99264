/*
 * Each row is a plain TextView built in code and bound to the option at its position. A tap adds
 * the option to the view model's selected options before the purchase starts, so the purchase sees
 * the confirmed option.
 */
package app.cart.listeners

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.buying.BuyingViewModel
import app.buying.ProgrammaticDismissAction
import app.fare.card.FilterOption

/**
 * The rows of the pending-options dialog: one per filter option still to confirm, by name. Tapping
 * a row confirms that option (it joins the selected options), closes the dialog and buys the cart.
 */
class PendingOptionsAdapter(
    val options: List<FilterOption>,
    val viewModel: BuyingViewModel,
    val creditChange: Boolean,
    val dismiss: ProgrammaticDismissAction
) : RecyclerView.Adapter<PendingOptionsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        /**
         * Full width makes the whole row tappable, not just its text.
         */
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val option = options[position]
        holder.text.text = option.localizedName()
        // The listener is set again on every bind, so a recycled row always acts for the option it
        // currently shows.
        holder.text.setOnClickListener {
            viewModel.selectedFilterOptions.add(option)
            dismiss.invoke()
            viewModel.purchase(-1, true, creditChange)
        }
    }

    override fun getItemCount(): Int = options.size
}
