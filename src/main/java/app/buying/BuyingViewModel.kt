/*
 * Holds the state of the buying flow: the fare offers, the filter options chosen to narrow them,
 * the fares in the cart with their running total, and the card and purchase status. Screens
 * observe its LiveData fields for filtered fares, dialog contents, card read states and navigation
 * commands, which BuyingEventHandler turns into pager moves. Network and card work goes through
 * ApiClient and its CCM controller. Results come back through ResponseCallback, WaiterNode and
 * ResultHandler objects that hold this view model. A purchase sets purchaseInProgress until an
 * answer method clears it, and written card contents must pass through handleCardContents before
 * reloadContent reads them.
 */
package app.buying

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.B_2 as MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.FunctionObserver
import app.callbacks.ResultHandler
import app.card.TypedDispatcher
import app.ccm.CcmRequest
import app.fare.card.Card
import app.fare.card.FareOfferContract
import app.fare.card.Filter
import app.fare.card.FilterOption
import app.waiters.WaiterNode
import codec.hex.AppContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.gallavik.osm.R
import com.gallavik.osm.buying.fragments.ReceiptFragment
import com.gallavik.osm.receiver.CardLoadAlarmReceiver
import fiam.ActionSupplier
import org.json.JSONArray
import org.json.JSONObject
import transit.ApiClient
import ui.card.CardReadState

class BuyingViewModel : ViewModel() {
    @JvmField
    var fareOffers: List<FareOfferContract> = emptyList()
    @JvmField
    val contractLiveData = MutableLiveData<String>()
    @JvmField
    val dialogLiveData: MutableLiveData<ErrorData> = MutableLiveData(ErrorData())
    @JvmField
    val dialogActionLiveData: MutableLiveData<CardReadState?> = MutableLiveData(CardReadState.NO_ACTION)
    @JvmField
    var isReady: Boolean = false
    /**
     * An offer stays in filteredFares only if its filterOptionIds contain every id in this list.
     * BuyingEventHandler also passes this list to skipFilters.
     */
    @JvmField
    val selectedFilterOptions = ArrayList<FilterOption>()
    @JvmField
    val receiptLiveData = MutableLiveData(JSONObject())
    @JvmField
    val navigationLiveData = MutableLiveData<JSONObject>()
    @JvmField
    var pendingContent: JSONObject? = null
    /**
     * Starts as NoAction, so the first value an observer receives moves no page.
     */
    @JvmField
    val fragmentLiveData = MutableLiveData<NavigationCommand?>(NoAction.INSTANCE)
    @JvmField
    var currentContract: Card? = null
    /**
     * Read and set by both popups in BuyingEventHandler, so it limits them together.
     */
    @JvmField
    var fareSelectorShown: Boolean = false
    /**
     * Selects the "moved still" wording for card-moved errors in handleError; reloadContent resets
     * it.
     */
    @JvmField
    var readingCard = false
    /**
     * Blocks a second purchase call until one of the answer methods clears it.
     */
    @JvmField
    var purchaseInProgress = false
    @JvmField
    val isReceiptVisible = MutableLiveData(false)
    @JvmField
    val contentLiveData = MutableLiveData<FilterOption?>()
    @JvmField
    val reloadCallback = ResultHandler(3, this)
    /**
     * Each entry's quantitySelected is used as quantity minus one to index its price tables, so it
     * must be at least 1.
     */
    @JvmField
    val selectedFares = MutableLiveData<ArrayList<FareOfferContract>>(ArrayList())
    /**
     * Treated as cents by formatTotalPrice; a null value formats as zero.
     */
    @JvmField
    val totalPrice = MutableLiveData<Int?>(0)
    @JvmField
    val filteredFares = MutableLiveData<List<FareOfferContract>>()
    @JvmField
    val messageLiveData = MutableLiveData<List<FareOfferContract>>()
    @JvmField
    val pendingFilterOptions = ArrayList<FilterOption>()
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    val loadingLiveData = MutableLiveData<FareOfferContract?>()
    @JvmField
    val callbacks = ResponseCallback(this, 2)
    /**
     * Set only in handleCardContents and read by reloadContent. Calling reloadContent first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mNewContent: JSONObject

    init {
        val dispatcher = TypedDispatcher(12)
        ApiClient.getInstance().registerListener(WaiterNode(this, 15, dispatcher))

        // observeForever is not tied to a lifecycle, so reloadCallback runs on every change to
        // selectedFares for as long as this observer stays registered.
        selectedFares.observeForever(FunctionObserver(reloadCallback, 5))
    }

    override fun onCleared() {
        selectedFares.removeObserver(FunctionObserver(reloadCallback, 5))
    }

    fun incrementFareQuantity(inContract: FareOfferContract) {
        // The !! needs a non-null cart, which the initial empty list gives. Only the first fare
        // with the same id is incremented. If no id matches, neither the quantity nor the total
        // changes.
        val iter = selectedFares.value!!.iterator()
        while (iter.hasNext()) {
            val fare = iter.next()
            if (fare.id != inContract.id) continue
            fare.quantitySelected += 1
            // The total is rebuilt over the whole cart from each fare's price-table entry for its
            // current quantity, not from unit price times quantity. Example: A at quantity 2 with
            // [300, 550] and B at quantity 1 with [200] give 550 + 200 = 750.
            totalPrice.i(selectedFares.value?.sumOf { selected ->
                (selected.priceValues[selected.quantitySelected - 1] as Number).toInt()
            })
            break
        }
    }

    fun reloadContent() {
        readingCard = false
        // The saved contents are wrapped in a Card with no offers only to get its contract list.
        // The load answer goes to ResponseCallback with mode 0.
        ApiClient.getInstance().loadContracts(Card(mNewContent, ArrayList<FareOfferContract>()).contractList, ResponseCallback(this, 0))
    }

    // Formats the total (in cents) with space-separated thousands, e.g. "1 234,05 $"
    fun formatTotalPrice(): String {
        if (totalPrice.value == null) return "0,00 $"
        val sum = totalPrice.value!!.toInt()
        val intPart = (sum / 100).toString()
        val decimalPart = sum % 100
        var d = ""
        var _intPart = intPart
        // Trace for 123405 cents: intPart "1234", count 1, split to "1 234"; count becomes -2 and
        // the loop stops. The result is "1 234,05 $".
        var count = _intPart.length - 3
        while (count > 0) {
            d = _intPart.substring(0, count)
            _intPart = _intPart.substring(count)
            _intPart = "${d} ${_intPart}"
            count -= 3
        }
        // Cents below 10 get a leading zero: 5 becomes ",05" while 40 stays ",40".
        d = (if (decimalPart < 10) ",0" else ",") + decimalPart
        return _intPart + d + " $"
    }

    fun handleError(code_: Int, message: String, retryable: Boolean) {
        val dialogData = ErrorData(
            code_,
            AppContext.getContext().getString(R.string.cl_error_code_default),
            message,
            retryable,
            true
        )
        // This check rewrites the code before the when runs, so such a message always takes the
        // -100 Wi-Fi branch whatever code arrived.
        if (dialogData.message.contains("internet is not activated")) {
            dialogData.code = -100
        }

        // Sets the Bluetooth message. cancelCardLoadAlarm then sets the failed state, the title,
        // cancelable and not retryable, and cancels the card load alarm.
        fun showBluetoothFailure() {
            dialogData.setMessage(AppContext.getContext().getString(R.string.cl_info_dialog_bluetooth_fail))
            cancelCardLoadAlarm(dialogData, AppContext.getContext().getString(R.string.cl_info_dialog_bluetooth_fail_title))
        }

        when (dialogData.code) {
            -149 -> showBluetoothFailure()
            -119 -> {
                dialogData.newCardState = CardReadState.READ_CARD_FAILED
                // The card number is appended as a coloured HTML font span; with no current
                // contract nothing is appended.
                val cardNumber = currentContract?.let {
                    "<font color='#4DD6D2'>#" + it.cardNumber + "</font>"
                } ?: ""
                dialogData.setMessage(AppContext.getContext().getString(R.string.cl_error_dialog_cardunknown) + cardNumber)
                dialogData.setTitle(AppContext.getContext().getString(R.string.cl_error_dialog_cardunknown_title))
                dialogData.isCancelable = false
            }
            -114, -102, -106 -> {
                // The same three codes get the "still" wording only while readingCard is true;
                // both cases end in the warning state.
                if (readingCard) {
                    dialogData.setMessage(AppContext.getContext().getString(R.string.cl_error_dialog_card_moved_still))
                    dialogData.setTitle(AppContext.getContext().getString(R.string.cl_error_dialog_card_moved_still_title))
                } else {
                    dialogData.setMessage(AppContext.getContext().getString(R.string.cl_error_dialog_card_moved))
                    dialogData.setTitle(AppContext.getContext().getString(R.string.cl_error_dialog_card_moved_title))
                }
                dialogData.newCardState = CardReadState.READ_CARD_WARN
            }
            -107 -> {
                dialogData.newCardState = CardReadState.READ_CARD_FAILED
                dialogData.isCancelable = true
                dialogData.setMessage(AppContext.getContext().getString(R.string.cl_error_dialog_illisible))
                dialogData.setTitle(AppContext.getContext().getString(R.string.cl_error_dialog_illisible_title))
            }
            -100 -> {
                dialogData.newCardState = CardReadState.READ_CARD_WARN
                dialogData.setMessage(AppContext.getContext().getString(R.string.cl_error_dialog_wifi))
                dialogData.setTitle(AppContext.getContext().getString(R.string.cl_error_dialog_wifi_title))
                dialogData.isCancelable = true
            }
            -104, -99 -> {
                // "TRANS_CARD_ERROR" in the message takes priority over the retryable flag. A
                // retryable error gets the restart message, and anything else becomes the
                // Bluetooth failure.
                if (dialogData.message.contains("TRANS_CARD_ERROR")) {
                    dialogData.newCardState = CardReadState.READ_CARD_FAILED
                    dialogData.setMessage(AppContext.getContext().getString(R.string.cl_error_dialog_illisible))
                    dialogData.setTitle(AppContext.getContext().getString(R.string.cl_error_dialog_illisible_title))
                    dialogData.isCancelable = true
                } else if (dialogData.isRetryable) {
                    dialogData.setMessage(AppContext.getContext().getString(R.string.cl_error_dialog_restart))
                    val title = AppContext.getContext().getString(R.string.cl_error_code_default)
                    dialogData.newCardState = CardReadState.READ_CARD_FAILED
                    dialogData.title = title
                    dialogData.isCancelable = true
                    dialogData.isRetryable = true
                } else {
                    showBluetoothFailure()
                }
            }
            else -> {
                // Retryable errors with other codes keep their original message; only the title
                // and card state are replaced.
                if (dialogData.isRetryable) {
                    val title = AppContext.getContext().getString(R.string.cl_error_code_default)
                    dialogData.newCardState = CardReadState.READ_CARD_FAILED
                    dialogData.title = title
                    dialogData.isCancelable = true
                    dialogData.isRetryable = true
                } else {
                    showBluetoothFailure()
                }
            }
        }
        // Every branch ends here: the card state is delivered first, then the dialog data.
        dialogActionLiveData.i(dialogData.newCardState)
        dialogLiveData.i(dialogData)
    }

    fun loadReceipt() {
        val receipt = receiptLiveData.value
        // receiptLiveData starts as an empty JSONObject, so the first call always takes the else
        // branch; a non-empty receipt goes to fetchLastPayment instead.
        if (receipt != null && receipt.length() != 0) {
            fetchLastPayment()
        } else {
            val handler = ActionSupplier(7, this)
            val apiClient = ApiClient.getInstance()
            val callback = WaiterNode(this, 16, handler)
            val analytics = apiClient.analytics as FirebaseAnalytics?
            analytics?.a("SDK_purchaseOperation")
            val controller = apiClient.getCcmController()
            val args = arrayOf<Any?>()
            try {
                val params = JSONObject().put("a0NsaWVudElk", "").put("a1NlcmlhbE51bWJlcg==", null)
                    .put("a1BPVHlwZQ==", null).put("a0NvbnRlbnRz", null)
                val request = CcmRequest()
                request.actionType = 901
                request.cardId = null
                request.listener = null
                JSONObject()
                request.requiresDetection = false
                // The last assignment, 993, is the action dispatched; the catch reports failures
                // under the same number.
                request.actionType = 993
                request.params = params
                request.listener = callback
                request.arguments = args
                controller.dispatchRequest(request)
            } catch (e: Exception) {
                // Any exception while building or dispatching reaches the same WaiterNode,
                // converted by errorConverter, so callers see one failure path.
                callback.onResult(993, null, controller.errorConverter.toError(e))
            }
        }
    }

    fun navigateToReceipt() {
        // An empty JSON object goes out as navigation data before the command;
        // BuyingEventHandler's MoveToFragment branch then finds the receipt page.
        val data = JSONObject("{}")
        navigationLiveData.i(data)
        fragmentLiveData.i(MoveToFragment(ReceiptFragment::class))
    }

    fun fetchLastPayment() {
        val apiClient = ApiClient.getInstance()
        val callback = ResponseCallback(this, 3)
        val analytics = apiClient.analytics as FirebaseAnalytics?
        analytics?.a("SDK_purchaseLastPayment")
        val controller = apiClient.getCcmController()
        val args = arrayOf<Any?>()
        try {
            val params = JSONObject().put("clientId", "").put("cartCount", "")
            val request = CcmRequest()
            request.actionType = 901
            request.cardId = null
            request.listener = null
            JSONObject()
            request.requiresDetection = false
            request.actionType = 998
            request.listener = callback
            request.params = params
            request.arguments = args
            controller.dispatchRequest(request)
        } catch (e: Exception) {
            // Mirrors loadReceipt: failures reach ResponseCallback with mode 3 under action 998.
            callback.onResult(998, null, controller.errorConverter.toError(e))
        }
    }

    fun updateFilteredFares() {
        val matchingFares = ArrayList<FareOfferContract>()
        for (offer in fareOffers) {
            val offerOptionIds = offer.filterOptionIds
            val selectedIds = selectedFilterOptions.map { option -> option.id }
            // containsAll on an empty selection is true, so with no options chosen every offer
            // matches. Example: selected {2, 5} keeps an offer with {1, 2, 5} and drops one with
            // {2}.
            if (offerOptionIds.containsAll(selectedIds)) {
                matchingFares.add(offer)
            }
        }
        filteredFares.i(matchingFares.toMutableList())
    }

    fun purchase(clientCartCount: Int, grouped: Boolean, changeAsCredit: Boolean) {
        // Repeated calls are ignored until onGPaySuccess, onGPayError or onPurchaseResponse resets
        // the flag.
        if (!purchaseInProgress) {
            purchaseInProgress = true
            val data = ApiClient.getInstance()
            var array: JSONArray? = null
            // With a null cart the array stays null and is passed on as null.
            if (selectedFares.value != null) {
                array = JSONArray()
                for (e in selectedFares.value!!) {
                    val obj = JSONObject()
                    obj.put("productId", e.id)
                    obj.put("quantity", e.quantitySelected)
                    // The price uses the same quantity-minus-one indexing as
                    // incrementFareQuantity, here on priceList.
                    obj.put("price", e.priceList.get(e.quantitySelected - 1))
                    array.put(obj)
                }
            }
            // This callback is built with grouped and changeAsCredit rather than a mode number.
            data.purchase(grouped, changeAsCredit, array, null, clientCartCount, ResponseCallback(
                this,
                grouped,
                changeAsCredit
            ))
        }
    }

    // The Google Pay sheet's mark: BuyingActivity clears it when the sheet answers (991).
    @JvmField
    val isPaymentStringVisible = MutableLiveData(false)

    // Set when the card answers a write with no new contents: the purchase was already on it.
    @JvmField
    var cardAlreadyLoaded = false

    // The card contents the write returned, kept for handleCardContents.
    @JvmField
    var cardContents: JSONObject? = null

    /**
     * The purchase is written to the card: its new contents are kept for reloadContent, and the
     * card load page shows the success state (which reloads the contents 2 s later).
     */
    fun handleCardContents() {
        // A null result falls back to an empty object, so mNewContent is initialized after every
        // call.
        mNewContent = cardContents ?: JSONObject()
        dialogActionLiveData.i(CardReadState.READ_CARD_CONTENT_AQUIRED)
    }

    /** Google Pay paid and the backend accepted it: the receipt comes next. */
    fun onGPaySuccess() {
        // Each answer method clears the guard first so a new purchase can start.
        purchaseInProgress = false
        // loadReceipt chooses between fetching the last payment and a new receipt request based on
        // receiptLiveData.
        loadReceipt()
    }

    /** Google Pay paid but the backend refused it: the receipt page shows the failure. */
    fun onGPayError(error: JSONObject?) {
        purchaseInProgress = false
        navigateToReceipt()
    }

    /** A purchase answer that came back outside the purchase call: go to the receipt. */
    fun onPurchaseResponse() {
        purchaseInProgress = false
        navigateToReceipt()
    }

    companion object {
        @JvmStatic
        // Keeps only the filter options offered by fares matching every selected option
        fun filterFaresByOptions(inFilter: Filter, inFareOffer: List<FareOfferContract>, inFilterOptionList: ArrayList<FilterOption>): Filter {
            var optionIds: List<Int> = ArrayList()
            var matchedIds: List<Int> = ArrayList()
            // Collects the union of option ids over all matching offers. Example: selected {1}
            // with offers {1, 2}, {3} and {1, 4} gives {1, 2, 4}; {3} does not match.
            for (offer in inFareOffer) {
                val offerOptionIds = offer.filterOptionIds
                val selectedIds = inFilterOptionList.map { option -> option.id }
                if (offerOptionIds.containsAll(selectedIds)) {
                    matchedIds = optionIds.union(offerOptionIds).toMutableList()
                }
                optionIds = matchedIds
            }
            val filteredFilterOptions = ArrayList<FilterOption>()
            // The kept options stay in inFilter's order, and the title, subtitle and image URLs
            // are copied unchanged.
            for (o in inFilter.filterOptions) {
                if (optionIds.contains(o.id)) {
                    filteredFilterOptions.add(o)
                }
            }
            return Filter(inFilter.title, inFilter.subTitle, filteredFilterOptions, inFilter.imageUrl, inFilter.imageUrlDark)
        }

        fun cancelCardLoadAlarm(dialogData: ErrorData, message: String) {
            dialogData.newCardState = CardReadState.READ_CARD_FAILED
            dialogData.title = message
            dialogData.isCancelable = true
            // Marks the error as final, so the dialog offers no retry.
            dialogData.isRetryable = false
            val context = AppContext.getContext()
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, CardLoadAlarmReceiver::class.java)
            // AlarmManager.cancel only removes an alarm whose PendingIntent matches this receiver
            // intent and request code. FLAG_IMMUTABLE is required on newer Android versions when
            // creating the PendingIntent.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 1015186724, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManager.cancel(pendingIntent)
        }
    }
}
