/*
 * Acts as a single-function callback for BuyingActivity that handles one kind of event, fixed by
 * the integer given at construction: page navigation, a fare information popup, a filter option
 * popup, or a back press. invoke casts the incoming value to the type that kind expects and passes
 * it to one private handler. Navigation moves the activity's pager and then refreshes the action
 * bar. Both popups build a BottomSheetDialog from a binding and share the view model's
 * fareSelectorShown flag, so only the first popup per view model is ever displayed.
 */
package app.buying

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.callbacks.ViewClickDispatcher
import app.card.CommonUtils
import app.fare.card.FareOfferContract
import app.fare.card.FilterOption
import app.ui.binding.FilterOptionBinding
import app.ui.binding.InfoSheetBinding
import com.gallavik.osm.buying.BuyingActivity
import java.util.Locale
import ui.card.CardStateBinder
import ui.card.InfoLinkType
import ui.card.PopupLayoutListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class BuyingEventHandler(
    val activity: BuyingActivity,
    val eventType: Int
) : (Any?) -> Unit {
    /**
     * Event 0 expects a non-null NavigationCommand, and events 1 and 2 accept null. Any eventType
     * other than 0, 1 or 2 is treated as a back press, so its value must be an
     * OnBackPressedCallback. A value of the wrong type throws at the cast.
     */
    override fun invoke(value: Any?) {
        when (eventType) {
            0 -> handleNavigationEvent(value as NavigationCommand)
            1 -> handleShowPopupMessage(value as FareOfferContract?)
            2 -> handleFilterOptions(value as FilterOption?)
            else -> handleNoFareBack(value as OnBackPressedCallback)
        }
    }

    private fun handleNavigationEvent(command: NavigationCommand) {
        when (command) {
            is MoveForward -> {
                val pager = activity.mBinding.pager
                val margin = command.steps
                // A positive result from skipFilters is used as a count of pages to jump over.
                // Zero or less falls back to the command's own step count.
                val skip = activity.skipFilters(
                    false,
                    pager.currentItem,
                    activity.viewModel.selectedFilterOptions
                )
                val smooth = command.smooth
                // Example: on page 2, a skip of 2 goes to page 5 and clears the selected options.
                // With a skip of 0 and steps 1 it goes to page 3, and the options are kept.
                if (skip > 0) {
                    activity.selectedOptions.clear()
                    pager.setCurrentItem(pager.currentItem + skip + 1, smooth)
                } else {
                    pager.setCurrentItem(pager.currentItem + margin, smooth)
                }
                // Every branch that changes the page calls updateActionBar after setCurrentItem.
                activity.updateActionBar()
            }

            is MoveBackward -> activity.navigateBack()
            is MoveToFragment -> {
                val fragmentClass = command.fragment
                val pager = activity.mBinding.pager
                val pagerAdapter = activity.mAdapter
                // The target page comes from the adapter's position for the requested fragment
                // class. navigateToReceipt in the view model sends ReceiptFragment this way.
                pager.setCurrentItem(pagerAdapter.positionOf(fragmentClass), true)
                activity.updateActionBar()
            }

            is MoveToStart -> {
                activity.mBinding.pager.setCurrentItem(0, true)
                activity.updateActionBar()
            }

            is NoAction -> {}
        }
    }

    private fun handleShowPopupMessage(data: FareOfferContract?) {
        // A null offer returns before any dialog or binding is created.
        if (data == null) return
        // The parent is passed only so the layout params resolve; attachToRoot is false because
        // setContentView adds the view to the dialog.
        val binding = InfoSheetBinding.inflate(
            activity.layoutInflater,
            activity.mBinding.root,
            false
        )
        val dialog = BottomSheetDialog(activity)
        val window = dialog.window
        val rootView = window?.decorView?.rootView
        if (rootView != null) {
            for (child in m3.b_2.j(rootView)) {
                CommonUtils.applyScale(child, 70.0f)
            }
        }
        val listener = PopupLayoutListener(0, rootView)
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        dialog.setContentView(binding.root)
        // The popup is only shown once per view model
        if (!activity.viewModel.fareSelectorShown) {
            activity.viewModel.fareSelectorShown = true
            dialog.show()
        }
        binding.titleView.setText(data.localizedName())
        val lang = Locale.getDefault().language
        val info = data.information
        // The info is looked up by the device language code. Example: with language "fr" and no
        // "fr" entry, the info view is set to an empty string.
        val infoText = if (info.has(lang)) info.getString(Locale.getDefault().language) else ""
        val formattedInfo = infoText.trim()
        binding.infoView.setText(formattedInfo)
        binding.tariffView.setText(data.localizedTariff())
        binding.priceView.setText(data.formattedPrice())
        // Confirm and cancel each get a DialogDismissClickListener holding the dialog, the
        // activity and their own code (5 and 0). Cancelling the dialog itself goes to
        // DialogCancelListener.
        binding.confirmButton.setOnClickListener(DialogDismissClickListener(dialog, activity, 5))
        binding.cancelButton.setOnClickListener(DialogDismissClickListener(dialog, activity, 0))
        dialog.setOnCancelListener(DialogCancelListener(activity, 0))
    }

    private fun handleFilterOptions(data: FilterOption?) {
        if (data == null) return
        val binding = FilterOptionBinding.inflate(
            activity.layoutInflater,
            activity.mBinding.root,
            false
        )
        val dialog = BottomSheetDialog(activity)
        val window = dialog.window
        val rootView = window?.decorView?.rootView
        if (rootView != null) {
            for (child in m3.b_2.j(rootView)) {
                CommonUtils.applyScale(child, 70.0f)
            }
        }
        val listener = PopupLayoutListener(0, rootView)
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        dialog.setContentView(binding.root)
        // The popup is only shown once per view model
        if (!activity.viewModel.fareSelectorShown) {
            activity.viewModel.fareSelectorShown = true
            dialog.show()
        }
        val lang = Locale.getDefault().language
        val details = data.details
        // A localized entry is used only when present and not blank. Otherwise English devices get
        // the fixed English text and every other language gets the French text. For example, "de"
        // with no entry shows the French text.
        val detailsText = when {
            details.has(lang) && !details.getString(Locale.getDefault().language).isBlank() -> {
                details.getString(Locale.getDefault().language)
            }

            Locale.getDefault().language == "en" -> {
                "Unavailable details"
            }

            else -> "Détails indisponibles"
        }
        // Both title and details pass through fromHtml, so markup in the offer data is rendered
        // rather than shown as text.
        binding.titleView.text = CommonUtils.fromHtml(data.localizedName())
        binding.detailsView.text = CommonUtils.fromHtml(detailsText)
        binding.confirmButton.setOnClickListener(DialogDismissClickListener(dialog, activity, 3))
        binding.cancelButton.setOnClickListener(DialogDismissClickListener(dialog, activity, 4))
        dialog.setOnCancelListener(DialogCancelListener(activity, 1))
        // In night mode the dark icon replaces the normal one, even when the dark URI is empty.
        var imgUri = data.icon
        if (CommonUtils.isNightMode(activity)) {
            imgUri = data.iconDark
        }
        val footer = binding.footer
        // The footer is hidden, but its button still gets a click dispatcher, which takes effect
        // only if the footer is later made visible.
        footer.root.visibility = View.GONE
        val callback = CardStateBinder(InfoLinkType.FARE_SELECTOR, 0, activity)
        val dispatcher = ViewClickDispatcher(callback, 7)
        footer.button.setOnClickListener(dispatcher)
        // With an empty URI no image request is built, and the icon view keeps whatever its layout
        // gives it.
        if (imgUri != "") {
            val imageView = binding.iconView
            val requestBuilder = d1.h_2(activity)
            requestBuilder.b(100)
            requestBuilder.b(300)
            requestBuilder.c = imgUri
            requestBuilder.c(imageView)
            val request = requestBuilder.a()
            T0.a_2.a(activity).b(request)
        }
    }

    /**
     * The callback argument is not read; a back press ends the same way as a MoveBackward command.
     */
    private fun handleNoFareBack(data: OnBackPressedCallback) {
        activity.navigateBack()
    }
}
