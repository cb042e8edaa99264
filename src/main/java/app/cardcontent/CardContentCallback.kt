/*
 * Turns one value handed to it into screen changes on a CardContentActivity, and `kind` picks
 * which of three jobs `invoke` does. Kind 0 takes a Card and fills the activity's binding: the
 * validity caption, the footer and nav buttons, a header message chosen from status, renewability,
 * expiry, network state, server error and offers, the contract list, and the title from
 * CardRegistry. Kind 1 takes a CardContract and shows a bottom sheet with its title and
 * description in the device language. Any other kind takes a contract id and starts BuyingActivity
 * with the view model's content and offer as string extras.
 */
package app.cardcontent

import app.fare.card.Card
import app.fare.card.CardContract
import app.fare.card.Profile
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import app.card.CommonUtils
import app.card.DataUtils
import app.ui.list.ItemListAdapter
import app.view.collectViews
import com.gallavik.osm.R
import com.gallavik.osm.buying.BuyingActivity
import com.gallavik.osm.cardcontent.CardContentActivity
import java.util.Date
import java.util.Locale
import ui.card.PopupLayoutListener
import app.ui.binding.InfoSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.cancel.CancelListener
import app.libversion.CardRegistry

/**
 * The Int `kind` is fixed when the callback is built, and it decides how `invoke` casts its
 * argument: 0 expects a non-null Card, 1 a nullable CardContract, and any other value a nullable
 * Int.
 */
class CardContentCallback(
    private val activity: CardContentActivity,
    private val kind: Int
) : (Any?) -> Any {
    /**
     * Every branch ends by returning `result`, which is Unit, so callers get no data back and see
     * only the effects on the activity.
     */
    override fun invoke(data: Any?): Any {
        val result = Unit
        val cardActivity = activity
        when (kind) {
            0 -> {
                // A null card fails on `!!` with a NullPointerException, and a value of another
                // type fails on the cast with a ClassCastException, before any view is touched.
                val nullableCard = data as Card?
                val card = nullableCard!!
                val serial = card.getCardNumber()
                val binding = cardActivity.mBinding
                // The footer and nav are hidden first. The footer comes back only in the
                // non-status-3 branch below. The nav becomes visible again only in the
                // non-renewable and expired header cases further down, so a valid, renewable card
                // keeps it hidden.
                binding.footerSection.root.visibility = View.GONE
                binding.navSection.root.visibility = View.GONE
                val status = card.cardInfo.status
                val expiry = card.expiryDate
                // A card with status 3 gets no caption, footer or nav, so none of their texts or
                // click handlers are set.
                if (status == 3) {
                    binding.captionText.visibility = View.GONE
                    binding.footerSection.root.visibility = View.GONE
                    binding.navSection.root.visibility = View.GONE
                } else {
                    val validityText = binding.captionText
                    val validLabel = cardActivity.getString(R.string.valid_till)
                    val dateFormat = card.dateFormat
                    val expiryDate = expiry.value as Date
                    // The caption is the valid_till label, a space, and the expiry date formatted
                    // with the card's own dateFormat.
                    val formattedDate = dateFormat.format(expiryDate)
                    val validity = "$validLabel $formattedDate"
                    validityText.text = validity
                    val records = card.records
                    val profiles = (records.value as List<Profile>)
                    // The profile id comes from the first profile in the card's records, or is 0
                    // when the list is empty. DataUtils then resolves the visible profile, which
                    // is stored on the activity and whose title is read back for the footer
                    // button.
                    val profileId =
                        if (profiles.isNotEmpty()) (records.value as List<Profile>)[0].id else 0
                    val owner = cardActivity
                    val visibleProfile = DataUtils.profileVisibleFor(profileId, owner)
                    cardActivity.mProfileVisible = visibleProfile
                    val profileButton = binding.footerSection.actionButton
                    val currentProfile = cardActivity.mProfileVisible
                    val profileTitle = currentProfile.title
                    profileButton.text = profileTitle
                    // The footer uses click handler kind 1 and the nav uses kind 2. Both are
                    // attached to the section root views, not to the inner buttons.
                    val footerClick = CardContentClickHandler(cardActivity, 1)
                    binding.footerSection.root.setOnClickListener(footerClick)
                    binding.footerSection.root.visibility = View.VISIBLE
                    // hasDate sets the nav label and the activity's farePending flag together:
                    // true gives next_trip_title and farePending = true, false gives the deposit
                    // label and farePending = false.
                    if (card.hasDate.value as Boolean) {
                        val navButton = binding.navSection.actionButton
                        val navLabel = cardActivity.getString(R.string.next_trip_title)
                        navButton.text = navLabel
                        cardActivity.farePending = true
                    } else {
                        val navButton = binding.navSection.actionButton
                        val navLabel = cardActivity.getString(R.string.action_deposit_card)
                        navButton.text = navLabel
                        cardActivity.farePending = false
                    }
                    val navClick = CardContentClickHandler(cardActivity, 2)
                    binding.navSection.root.setOnClickListener(navClick)
                }
                // This chain picks one header state in priority order: status 3 first, then a
                // non-renewable card, then an expired date, then the network and server checks.
                // Each later case is reached only when every earlier one failed.
                val cardStatus = card.cardInfo.status
                val contractList = card.contractList
                if (cardStatus == 3) {
                    val header = binding.headerSection.root
                    header.visibility = View.GONE
                    val content = binding.contentLayout
                    content.visibility = View.GONE
                    val avatar = binding.avatarImage
                    // For status 3, the header and the main content are hidden and the avatar
                    // shows the unchecked icon.
                    avatar.setImageResource(R.drawable.ic_uncheck)
                } else if (!card.cardInfo.renewable.isValid) {
                    val nav = binding.navSection.root
                    nav.visibility = View.VISIBLE
                    val header = binding.headerSection.root
                    header.visibility = View.VISIBLE
                    val headerButton = binding.headerSection.actionButton
                    val headerTitle = cardActivity.getString(R.string.card_content_status_figure)
                    headerButton.text = headerTitle
                    val headerText = binding.headerSection.avatarImage
                    val headerMessage = cardActivity.getString(R.string.unable_renew)
                    headerText.text = headerMessage
                    val content = binding.contentLayout
                    content.visibility = View.GONE
                    val navButton = binding.navSection.actionButton
                    val navLabel = cardActivity.getString(R.string.next_trip)
                    navButton.text = navLabel
                    // Each contract of a non-renewable card is marked not renewable here. These
                    // are the same objects handed to ItemListAdapter further down, so the list
                    // sees the flag.
                    val contracts = (contractList.value as List<CardContract>)
                    for (contract in contracts) {
                        contract.renewable = false
                    }
                } else {
                    val expiryDate = expiry.value as Date
                    // The expiry is compared with the current time. Any date strictly before now
                    // counts as expired and replaces the header with the expired texts.
                    if (expiryDate.before(Date())) {
                        val nav = binding.navSection.root
                        nav.visibility = View.VISIBLE
                        val header = binding.headerSection.root
                        header.visibility = View.VISIBLE
                        val headerButton = binding.headerSection.actionButton
                        val headerTitle = cardActivity.getString(R.string.card_expired_title)
                        headerButton.text = headerTitle
                        val headerText = binding.headerSection.avatarImage
                        val headerMessage = cardActivity.getString(R.string.card_episode_expired)
                        headerText.text = headerMessage
                        val content = binding.contentLayout
                        content.visibility = View.GONE
                        val navButton = binding.navSection.actionButton
                        val navLabel = cardActivity.getString(R.string.card_expired_action)
                        navButton.text = navLabel
                    } else {
                        // The device counts as online only if there is an active network whose
                        // capabilities report Wi‑Fi, cellular, Ethernet or Bluetooth transport. A
                        // missing network or null capabilities leaves `connected` false.
                        val manager = cardActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = manager.activeNetwork
                        var connected = false
                        if (activeNetwork != null) {
                            val capabilities = manager.getNetworkCapabilities(activeNetwork)
                            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_BLUETOOTH
                                ))
                            ) {
                                connected = true
                            }
                        }
                        if (connected) {
                            // When online, the activity's server-error flag wins over offer
                            // checks, so the support message shows even if offers exist.
                            if (cardActivity.inErrorServer) {
                                val header = binding.headerSection.root
                                header.visibility = View.VISIBLE
                                val headerButton = binding.headerSection.actionButton
                                val headerTitle = cardActivity.getString(R.string.err_contact_support)
                                headerButton.text = headerTitle
                                val headerText = binding.headerSection.avatarImage
                                val headerMessage = cardActivity.getString(R.string.error_with_server)
                                headerText.text = headerMessage
                                val content = binding.contentLayout
                                content.visibility = View.GONE
                            } else {
                                // With no fare offers, the header's own contentLayout is hidden as
                                // well. That also stops the header click handler from being
                                // attached below.
                                if (card.fareOffers.isEmpty()) {
                                    val header = binding.headerSection.root
                                    header.visibility = View.VISIBLE
                                    val headerButton = binding.headerSection.actionButton
                                    val headerTitle = cardActivity.getString(R.string.no_trip_available)
                                    headerButton.text = headerTitle
                                    val headerText = binding.headerSection.avatarImage
                                    val headerMessage = cardActivity.getString(R.string.need_to_check)
                                    headerText.text = headerMessage
                                    val content = binding.contentLayout
                                    content.visibility = View.GONE
                                    val headerContent = binding.headerSection.contentLayout
                                    headerContent.visibility = View.GONE
                                } else {
                                    // Online with offers and no server error is the only case
                                    // where the header is hidden.
                                    val header = binding.headerSection.root
                                    header.visibility = View.GONE
                                }
                            }
                        } else {
                            // Offline, the header shows the trip-unavailable and no-connection
                            // texts, and the main content is hidden.
                            val header = binding.headerSection.root
                            header.visibility = View.VISIBLE
                            val headerButton = binding.headerSection.actionButton
                            val headerTitle = cardActivity.getString(R.string.trip_info_unavailable)
                            headerButton.text = headerTitle
                            val headerText = binding.headerSection.avatarImage
                            val headerMessage = cardActivity.getString(R.string.no_connection)
                            headerText.text = headerMessage
                            val content = binding.contentLayout
                            content.visibility = View.GONE
                        }
                    }
                }
                val now = Date()
                val nowMillis = now.time
                // 30 × 24 × 60 × 60 is 2,592,000 as an Int. Multiplying by 1000L makes the result
                // a Long of 2,592,000,000 ms, which would overflow Int's maximum of 2,147,483,647
                // without the L.
                val thirtyDaysMillis = 30 * 24 * 60 * 60 * 1000L
                val limitMillis = nowMillis + thirtyDaysMillis
                val limitDate = Date(limitMillis)
                val expiryValue = expiry.value as Date
                // Highlight cards expiring within the next 30 days
                if (expiryValue.before(limitDate)) {
                    val validityText = binding.captionText
                    val errorColor = cardActivity.getColor(R.color.errorColor)
                    validityText.setTextColor(errorColor)
                }
                // The header click handler (kind 3) is attached only when the header's
                // contentLayout is visible. It is hidden just in the no-offers case above.
                if (binding.headerSection.contentLayout.visibility == View.VISIBLE) {
                    val headerClick = CardContentClickHandler(cardActivity, 3)
                    binding.headerSection.contentLayout.setOnClickListener(headerClick)
                }
                // No contracts shows the empty icon and subtitle in place of the list. Otherwise a
                // new ItemListAdapter is built from the contracts and the activity's view model.
                if ((contractList.value as List<CardContract>).isEmpty()) {
                    val list = binding.itemList
                    list.visibility = View.GONE
                    val icon = binding.iconImage
                    icon.visibility = View.VISIBLE
                    val subtitle = binding.subtitleText
                    subtitle.visibility = View.VISIBLE
                } else {
                    val icon = binding.iconImage
                    icon.visibility = View.GONE
                    val subtitle = binding.subtitleText
                    subtitle.visibility = View.GONE
                    val list = binding.itemList
                    list.visibility = View.VISIBLE
                    val listView = binding.itemList
                    val contracts = contractList.value as List<CardContract>
                    val viewModel = cardActivity.mCardContentViewModel
                    val listAdapter = ItemListAdapter(contracts, viewModel)
                    listView.adapter = listAdapter
                }
                // If the registry holds the serial, its stored value becomes the title, the card
                // code moves to emptyText, and the close button gets the trash icon. Otherwise the
                // title shows the card code.
                val registry = CardRegistry(cardActivity, 13)
                if (registry.containsCard(serial)) {
                    val cardName = registry.getValue(serial)
                    val closeButton = binding.closeButton
                    closeButton.setImageResource(R.drawable.ic_trash)
                    val title = binding.titleText
                    title.text = cardName
                    val emptyText = binding.emptyText
                    val codeText = cardActivity.getString(R.string.card_code, serial)
                    emptyText.text = codeText
                    val codeView = binding.emptyText
                    codeView.visibility = View.VISIBLE
                } else {
                    val title = binding.titleText
                    val codeText = cardActivity.getString(R.string.card_code, serial)
                    title.text = codeText
                }
                // The close button gets listener kind 0 with the registry and serial whether or
                // not the card was found in the registry.
                val actionClick = CardActionClickListener(registry, serial, cardActivity, 0)
                val closeButton = binding.closeButton
                closeButton.setOnClickListener(actionClick)
                return result
            }
            1 -> {
                // A null contract makes this branch do nothing.
                val contract = data as CardContract?
                if (contract != null) {
                    val inflater = cardActivity.layoutInflater
                    val parent = cardActivity.parent as ViewGroup?
                    val sheetBinding = InfoSheetBinding.inflate(inflater, parent, false)
                    // The dialog's window root view is read before setContentView, and every view
                    // collected from it is passed to CommonUtils.shrinkTextSizeTo with 70f.
                    val dialog = BottomSheetDialog(cardActivity)

                    // Try to get the dialog's root view
                    val rootView = dialog.window?.decorView?.rootView

                    // Adjust every view of the dialog
                    rootView?.let { root ->
                        root.collectViews().forEach { view ->
                            CommonUtils.shrinkTextSizeTo(view, 70f)
                        }
                    }

                    // Listen for layout changes of the dialog's root view
                    val layoutListener = PopupLayoutListener(0, rootView)
                    // If the window or its decor view is missing, rootView is null and neither the
                    // text adjustment nor the layout listener is applied.
                    rootView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

                    dialog.setContentView(sheetBinding.root)
                    val viewModel = cardActivity.mCardContentViewModel
                    // The view model's dialogShown flag means show is called only while the flag
                    // is false. This branch sets it to true and never clears it, yet the sheet's
                    // views are still filled after the call.
                    if (!viewModel.dialogShown) {
                        viewModel.dialogShown = true
                        dialog.show()
                    }
                    val noticeLayout = sheetBinding.noticeLayout
                    noticeLayout.visibility = View.GONE
                    val titleLanguage = Locale.getDefault().language
                    val title = contract.titleFor(titleLanguage)
                    val titleText = sheetBinding.titleText
                    titleText.text = title
                    val language = Locale.getDefault().language
                    var description: String
                    val information = contract.information
                    // The description is chosen from the device language, then French, then a
                    // fixed message. For example, with language "de" and information holding only
                    // "fr", the French entry is used. With neither key present, the English
                    // message appears only when the language is "en", and the French message
                    // otherwise. Null information gives an empty string.
                    description = when {
                        information == null -> ""
                        information.containsKey(language) -> information[language]!!
                        !information.containsKey("fr") -> if (language == "en") "The description of this title is unavailable" else "La description de ce titre est indisponible"
                        else -> information["fr"]!!
                    }
                    val descriptionText = sheetBinding.descriptionText
                    descriptionText.text = description
                    // The dismiss and action buttons both get DialogDismissListener with the same
                    // dialog, differing only in kind 0 and kind 1. Cancelling the sheet goes to
                    // CancelListener kind 1.
                    val dismissClick = DialogDismissListener(dialog, cardActivity, 0)
                    sheetBinding.dismissButton.setOnClickListener(dismissClick)
                    val actionClick = DialogDismissListener(dialog, cardActivity, 1)
                    sheetBinding.actionButton.setOnClickListener(actionClick)
                    val cancelListener = CancelListener(cardActivity, 1)
                    dialog.setOnCancelListener(cancelListener)
                }
            }
            else -> {
                // This branch handles every kind other than 0 and 1. A null id skips launching
                // BuyingActivity.
                val renewedContract = data as Int?
                if (renewedContract != null) {
                    val intent = Intent(cardActivity, BuyingActivity::class.java)
                    val contentModel = cardActivity.mCardContentViewModel
                    // `cardContent` and `fareOffer` must already hold values, or `!!` throws
                    // before the intent is started. Both are passed as their toString text.
                    val cardContent = contentModel.cardContent.value!!
                    val cardContentJson = cardContent.rawContent.toString()
                    intent.putExtra("cardContent", cardContentJson)
                    val offerModel = cardActivity.mCardContentViewModel
                    val fareOffer = offerModel.fareOffer.value!!
                    val fareOfferJson = fareOffer.toString()
                    intent.putExtra("fareOffer", fareOfferJson)
                    intent.putExtra("renewedContract", renewedContract!!)
                    val filterModel = cardActivity.mCardContentViewModel
                    val filters = filterModel.fareOffer.value!!
                    val filtersJson = filters.toString()
                    intent.putExtra("filters", filtersJson)
                    val requestCode = cardActivity.requestCode
                    cardActivity.startActivityForResult(intent, requestCode)
                }
            }
        }
        return result
    }
}
