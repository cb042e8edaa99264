/*
 * Routes clicks from many views through one listener: the integer kind picks a branch, and that
 * branch casts the stored target to the type it expects. Most branches make a single call on the
 * target, such as closing a popup or dialog or finishing an activity. Others toggle password
 * masking, clear a search field, open system settings or a link, or drop a tapped entry from
 * view-model state. The list-row branches read the row position from the clicked view's tag, so
 * that tag must hold an Int.
 */
package app.clicks

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.B_2
import app.buying.BuyingViewModel
import app.cart.listeners.RecordListAdapter
import app.fare.card.FareOfferContract
import app.fare.card.HistoryCart
import app.review.NfcDialogController
import app.util.ResourceHolder
import com.google.android.material.datepicker.m_2
import com.gallavik.osm.R
import com.gallavik.osm.burgerMenu.parameters.ParametersActivity
import com.gallavik.osm.buying.BuyingActivity
import com.gallavik.osm.buying.filter.FilterFragment
import textinput.ActionHost
import textinput.PasswordField
import textinput.SearchField
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList

/**
 * Shared click listener; [kind] selects which action runs on [target].
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // If a kind is paired with a target of the wrong type, the cast throws ClassCastException.
        // Any kind outside 0 to 11 falls to the last branch, which expects a FilterFragment.
        when (kind) {
            // Kinds 0 and 1 run the same call.
            0 -> (target as ActionsPopup).finalize()
            1 -> (target as ActionsPopup).finalize()
            2 -> {
                val controller = target as NfcDialogController
                (controller.retryDialog.value as BottomSheetDialog).hide()
            }
            3 -> {
                val field = target as SearchField
                val input = field.editText
                // A field without an EditText ignores the click.
                if (input != null) {
                    input.text?.clear()
                    field.refreshIconState()
                }
            }
            4 -> (target as ActionHost).performAction()
            5 -> {
                val field = target as PasswordField
                val input = field.editText
                if (input != null) {
                    // The caret position is saved before the transformation method is swapped so
                    // it can be put back afterwards. It is restored only when non-negative,
                    // because getSelectionEnd returns -1 when there is no selection.
                    val cursor = input.getSelectionEnd()
                    // Masked text becomes plain; plain or otherwise transformed text becomes
                    // masked.
                    if (input.transformationMethod is PasswordTransformationMethod) {
                        field.editText.transformationMethod = null
                    } else {
                        field.editText.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (cursor >= 0) {
                        field.editText.setSelection(cursor)
                    }
                    field.refreshIconState()
                }
            }
            6 -> {
                val picker = target as m_2
                picker.h()
            }
            7 -> {
                val activity = target as ParametersActivity
                // Opens the system notification settings screen for this app, identified by the
                // activity's package name.
                val i = Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                }
                activity.startActivity(i)
            }
            8 -> (target as Dialog).dismiss()
            9 -> {
                val adapter = target as RecordListAdapter
                // A null view or a tag that is not an Int throws here.
                val index = view?.tag as Int
                val item = adapter.items[index] as HistoryCart
                val holder = adapter.viewModel as ResourceHolder
                (holder.selectedItem as B_2<Any?>).i(item)
            }
            10 -> (target as BuyingActivity).finish()
            11 -> {
                val adapter = target as RecordListAdapter
                val index = view?.tag as Int
                val item = adapter.items[index] as FareOfferContract
                val vm = adapter.viewModel as BuyingViewModel
                val fares: B_2<ArrayList<FareOfferContract>> = vm.selectedFares
                // The cast result of fares.d() is null-checked; when it is present, the item is
                // removed from that list in place and the same list is passed to fares.i. Only the
                // first equal entry is removed.
                @Suppress("UNCHECKED_CAST")
                (fares.d() as ArrayList<FareOfferContract>?)?.let { current ->
                    current.remove(item)
                    fares.i(current)
                }
            }
            else -> {
                val fragment = target as FilterFragment
                // A fragment not attached to a context ignores the click; otherwise the URL held
                // in R.string.urlSlaAndConditions is sent as an ACTION_VIEW intent.
                fragment.context?.let { ctx ->
                    val uri = Uri.parse(ctx.getString(R.string.urlSlaAndConditions))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    ctx.startActivity(intent)
                }
            }
        }
    }

}
