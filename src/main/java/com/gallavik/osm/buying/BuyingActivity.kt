/*
 * Runs a step-by-step purchase flow in a pager the user cannot swipe, with pages looked up by
 * class through PagerAdapter.positionOf. onCreate turns the card, fare-offer and filter extras
 * into BuyingViewModel state. It may also preselect a contract to renew and jump to the
 * ContractToBuyResumeFragment page, and it hooks view-model values and back presses to
 * BuyingActions handlers. Back and up navigation go through navigateBack, which relies on
 * skipFilters to jump over filter pages that leave at most one option. The Google Pay result comes
 * back in onActivityResult, where the selected fares become a JSON order sent through
 * ApiClient.purchase.
 */
package com.gallavik.osm.buying

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import viewmodel.addCallback
import viewmodel.viewModels
import app.ui.binding.PagerBinding
import app.buying.BuyingEventHandler as BuyingActions
import app.buying.BuyingViewModel
import app.callbacks.FunctionObserver
import app.card.DataUtils
import app.clicks.ClickDispatcher
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.gallavik.osm.base.BaseOSMActivity
import com.gallavik.osm.buying.fragments.CardLoadFragment
import com.gallavik.osm.buying.fragments.ContractToBuyResumeFragment
import com.gallavik.osm.buying.fragments.ReceiptFragment
import dialog.DialogBuilder
import app.fare.card.Card
import app.fare.card.Filter
import app.fare.card.FilterOption
import org.json.JSONArray
import org.json.JSONObject
import pager.PagerAdapter
import app.payment.PurchaseResultHandler
import transit.ApiClient

class BuyingActivity : BaseOSMActivity<PagerBinding>() {
    /**
     * This list is built in onCreate from the filters extra, or left empty. Its size marks which
     * pager indexes navigateBack treats as filter pages.
     */
    lateinit var mAdapter: PagerAdapter
    lateinit var mFiltersList: ArrayList<Filter>
    var filtersJson: String? = null
    @JvmField
    var hasPendingDialog = false
    /**
     * The dialog is created once in onCreate and shown from the ContractToBuyResumeFragment page
     * in navigateBack. onDestroy dismisses and releases it, so no window outlives the activity.
     */
    var cancelDialog: Dialog? = null
    /**
     * These are options picked automatically by skipFilters because a filter left at most one;
     * navigateBack clears the list before each backward skip.
     */
    val selectedOptions = arrayListOf<FilterOption>()

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Google Pay result
            991 -> {
                viewModel.isPaymentStringVisible.i(false)
                when (resultCode) {
                    // A successful result without data, or whose PaymentData cannot be read,
                    // leaves the flow where it is.
                    Activity.RESULT_OK -> data?.let {
                        val paymentData =
                            PaymentData.getFromIntent(it) ?: return@let
                        // selectedFares must hold a value here, because the !! throws otherwise.
                        // Each selected offer becomes one JSON line item.
                        val offersList = viewModel.selectedFares.d()!!
                        val body = JSONArray().apply {
                            offersList.forEach { offer ->
                                put(JSONObject().apply {
                                    put("productId", offer.id)
                                    put("quantity", offer.quantitySelected)
                                    // priceList is indexed by quantity starting at one: three
                                    // units reads priceList[2], so quantitySelected must lie
                                    // between 1 and priceList.size.
                                    put("price", offer.priceList[offer.quantitySelected - 1])
                                })
                            }
                        }
                        val shouldAttachImageVal = false
                        val isExchangeVal = false
                        val exchangeIdVal = -1
                        // The outcome goes to PurchaseResultHandler, which is given the view
                        // model's onGPaySuccess and onGPayError callbacks.
                        ApiClient.getInstance().purchase(
                            shouldAttachImageVal,
                            isExchangeVal,
                            body,
                            paymentData,
                            exchangeIdVal,
                            PurchaseResultHandler(
                                viewModel,
                                paymentData,
                                viewModel::onGPaySuccess,
                                viewModel::onGPayError
                            )
                        )
                    }

                    // The status is read but not used, and an error sends the flow to the receipt.
                    // Other result codes, such as a cancel, do nothing beyond the first line of
                    // this branch.
                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)
                        viewModel.navigateToReceipt()
                    }
                }
            }
        }
    }

    /**
     * Counts how many consecutive filter pages beyond i leave at most one option, so the caller
     * can jump over them, and adds each lone option to selectedOptions. Going forward, it tests
     * mFiltersList[i + 1] against selectedList and also appends the lone option there. Going back,
     * it tests mFiltersList[i - 1] against a copy and drops the last entry of selectedList. A
     * filter leaving no option still counts as skipped. For example, going forward from i = 1 of
     * five filters, filter 2 leaves one option and filter 3 leaves three, so the result is 1.
     */
    fun skipFilters(back: Boolean, i: Int, selectedList: ArrayList<FilterOption>): Int {
        val offset = if (!back) {
            // The recursion stops at the last filter, since there is no next page to test.
            if (i >= mFiltersList.size - 1) {
                0
            } else {
                val fares = viewModel.filteredFares.d() ?: viewModel.fareOffers
                val filtered = BuyingViewModel.filterFaresByOptions(
                    mFiltersList[i + 1],
                    fares,
                    selectedList
                )
                if (filtered.fares.size > 1) {
                    0
                } else {
                    filtered.fares.firstOrNull()
                        ?.let { option ->
                            selectedOptions.add(option)
                            selectedList.add(option)
                        }
                    1 + skipFilters(back, i + 1, selectedList)
                }
            }
        } else {
            // The recursion stops at the first filter or at an index outside the filter pages.
            if (i < 1) {
                0
            } else if (i >= mFiltersList.size) {
                0
            } else {
                // Backward filtering starts from messageLiveData's value rather than
                // filteredFares, and falls back to all fare offers.
                val fares = viewModel.messageLiveData.d() ?: viewModel.fareOffers
                val filtered = BuyingViewModel.filterFaresByOptions(
                    mFiltersList[i - 1],
                    fares,
                    ArrayList(selectedList.toList())
                )
                if (filtered.fares.size > 1) {
                    0
                } else {
                    filtered.fares.firstOrNull()
                        ?.let { option -> selectedOptions.add(option) }
                    selectedList.takeIf { it.isNotEmpty() }
                        ?.removeAt(selectedList.lastIndex)
                    1 + skipFilters(back, i - 1, selectedList)
                }
            }
        }
        // This runs after every level of the recursion, so a chain of k skips updates the filtered
        // fares k + 1 times.
        viewModel.updateFilteredFares()
        return offset
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        val cancelDialogBuilder = DialogBuilder(this)
        cancelDialogBuilder.setCancelable(false)
        cancelDialogBuilder.setTitle(getString(2131951824))
        cancelDialogBuilder.setPositiveButton(2131952258, ClickDispatcher(10, this))
        cancelDialogBuilder.setNegativeButton(2131952049)
        cancelDialog = cancelDialogBuilder.create()

        // Both extras are required: a missing one becomes the text "null", which JSONObject
        // rejects with a JSONException.
        val cardContent = intent.getStringExtra("cardContent").toString()
        val jsonCardContract = JSONObject(cardContent)
        val fareOffer = intent.getStringExtra("fareOffer").toString()
        val fareOffers = DataUtils.parseFareOffers(JSONObject(fareOffer))
        viewModel.fareOffers = fareOffers
        viewModel.filteredFares.i(fareOffers)
        viewModel.currentContract =
            Card(jsonCardContract, fareOffers)

        // Only a non-empty filters extra is parsed; otherwise mFiltersList stays empty and
        // filtersJson null.
        if (intent.hasExtra("filters") && intent.getStringExtra("filters") != "") {
            filtersJson = intent.getStringExtra("filters").toString()
            val filtersJsonObject = JSONObject(filtersJson!!)
            val filterArray = filtersJsonObject.optJSONArray("filters")
            mFiltersList = arrayListOf()
            filterArray?.let {
                for (i in 0 until it.length()) {
                    // A missing entry is replaced by an object with only en and fr keys. Its name
                    // and description therefore come out null, and it has no pictures and no
                    // options.
                    val filterObject = it.optJSONObject(i) ?: JSONObject("{\"en\":\"ERROR\", \"fr\":\"ERROR\"}")
                    val name = filterObject.optJSONObject("filterName")
                    val desc = filterObject.optJSONObject("filterDesc")
                    val pic = filterObject.optString("filterPicture")
                    val picd = filterObject.optString("filterPictureDark")
                    val optionsArray = filterObject.optJSONArray("options")
                    val options = ArrayList<FilterOption>()
                    optionsArray?.let { optionsArrayNotNull ->
                        for (j in 0 until optionsArrayNotNull.length()) {
                            val optionObject = optionsArrayNotNull.optJSONObject(j)
                            val optionId = optionObject.optInt("optionId")
                            // Missing localized texts fall back to a placeholder with "ERROR"
                            // under en and fr, and missing numbers read as 0.
                            val optionName =
                                optionObject.optJSONObject("optionName") ?: JSONObject(
                                            "{\"en\":\"ERROR\", \"fr\":\"ERROR\"}"
                                )
                            val optionDesc =
                                optionObject.optJSONObject("optionDesc") ?: JSONObject(
                                            "{\"en\":\"ERROR\", \"fr\":\"ERROR\"}"
                                )
                            val optionDetails =
                                optionObject.optJSONObject("optionDetails") ?: JSONObject(
                                            "{\"en\":\"ERROR\", \"fr\":\"ERROR\"}"
                                )
                            val optionPos = optionObject.optInt("optionPos")
                            val optionIcon = optionObject.optString("optionIcon")
                            val optionIconDark = optionObject.optString("optionIconDark")
                            options.add(
                                FilterOption(
                                    optionId,
                                    optionName,
                                    optionDesc,
                                    optionDetails,
                                    optionIcon,
                                    optionIconDark,
                                    optionPos
                                )
                            )
                        }
                    }
                    mFiltersList.add(Filter(name, desc, options, pic, picd))
                }
            }
        } else {
            mFiltersList = arrayListOf()
            filtersJson = null
        }

        // The code is read as an int, defaulting to 0, and the first offer with that code is
        // preselected. If none matches, selectedFares is untouched but isLoading stays true, so
        // the pager still opens on the ContractToBuyResumeFragment page.
        if (intent.hasExtra("renewedContract")) {
            intent.getStringExtra("renewedContract")
            viewModel.isLoading = true
            val contractToRenewCode = intent.getIntExtra("renewedContract", 0)
            val contractToRenew = fareOffers.firstOrNull { it.code == contractToRenewCode }
            contractToRenew?.let {
                val listToRenew = arrayListOf(it)
                viewModel.selectedFares.i(listToRenew)
            }
        } else {
            viewModel.isLoading = false
        }

        // Three view-model values and the back dispatcher are hooked to BuyingActions with indexes
        // 0 to 3.
        viewModel.fragmentLiveData.e(
            this,
            FunctionObserver(BuyingActions(this, 0), 4, false)
        )

        mAdapter = PagerAdapter(this, mFiltersList)
        // With swiping off, page changes come only from code calling setCurrentItem.
        mBinding.pager.setUserInputEnabled(false)
        mBinding.pager.setAdapter(mAdapter)

        // A renewal jumps straight to the ContractToBuyResumeFragment page without animation.
        if (viewModel.isLoading) {
            mBinding.pager.setCurrentItem(
                mAdapter.positionOf(ContractToBuyResumeFragment::class),
                false
            )
        }

        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            this.setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        viewModel.loadingLiveData.e(
            this,
            FunctionObserver(BuyingActions(this, 1), 4, false)
        )

        viewModel.contentLiveData.e(
            this,
            FunctionObserver(BuyingActions(this, 2), 4, false)
        )

        onBackPressedDispatcher.addCallback(
            this,
            true,
            BuyingActions(this, 3)
        )
    }

    override fun onDestroy() {
        cancelDialog?.dismiss()
        cancelDialog = null
        super.onDestroy()
    }

    /**
     * The up arrow is hidden only on the receipt page or a later one; earlier pages are left
     * untouched.
     */
    fun updateActionBar() {
        this.mBinding.pager.currentItem.takeIf { index ->
            index >= mAdapter.positionOf(ReceiptFragment::class)
        }?.let {

            setSupportActionBar(mBinding.toolbar)
            supportActionBar?.apply {
                this.setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(false)
            }
        }
    }

    override fun onOptionsItemSelected(inItem: MenuItem): Boolean {
        return when (inItem.itemId) {
            // The toolbar up arrow goes through navigateBack.
            android.R.id.home -> {
                navigateBack()
                true
            }

            else -> super.onOptionsItemSelected(inItem)
        }
    }

    /**
     * The branches are tested in order, so index 0 finishes the activity even if a named page sits
     * there. The card-load and receipt pages ignore back, and the ContractToBuyResumeFragment page
     * asks for confirmation through cancelDialog.
     */
    fun navigateBack() {
        val index = this.mBinding.pager.currentItem
        when (index) {
            0 -> finish()
            mAdapter.positionOf(CardLoadFragment::class) -> {
                // Going back is not allowed from this page
            }

            mAdapter.positionOf(ReceiptFragment::class) -> {
                // Going back is not allowed from this page
            }

            mAdapter.positionOf(ContractToBuyResumeFragment::class) -> cancelDialog!!.show()
            else -> {
                // On a filter page, the most recent choice is undone first, then skipFilters walks
                // back over pages that left at most one option. For example, at index 4 with two
                // such pages behind, it returns 2 and the pager moves to 4 - 2 - 1 = 1.
                if (index <= mFiltersList.size)
                    viewModel.selectedFilterOptions.takeIf { it.isNotEmpty() }?.let {
                        it.removeAt(it.lastIndex)
                        viewModel.updateFilteredFares()
                    }
                if (index <= mFiltersList.size) {
                    selectedOptions.clear()
                    skipFilters(true, index, viewModel.selectedFilterOptions).takeIf { it > 0 }
                        ?.let {
                            val newPos = index - it - 1
                            this.mBinding.pager.setCurrentItem(newPos, true)
                            return
                        }
                }
                // With no skip, or on a page past the filters, the pager steps back one page.
                this.mBinding.pager.setCurrentItem(this.mBinding.pager.currentItem - 1)
            }
        }
    }

    val viewModel: BuyingViewModel by viewModels()
}
