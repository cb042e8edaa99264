/*
 * Drives the card-loading screen: it builds the NFC dialog sheet's read, success, warning and
 * load-error panels, and switches between them as the shared BuyingViewModel emits CardReadState
 * values. Card reading is started with the view model's callbacks in onResume and stopped in
 * onPause. When card content is acquired, it cancels a pending alarm broadcast and asks the view
 * model to reload two seconds later. A later success hands the pending content back to the
 * launching activity as its result. mNfcManager is set in onCreateView, and handleCardState reads
 * it, so the view must be created before any state is handled.
 */
package com.gallavik.osm.buying.fragments

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import viewmodel.activityViewModels

import com.gallavik.osm.R
import com.gallavik.osm.base.BaseOSMFragment
import com.gallavik.osm.receiver.CardLoadAlarmReceiver

import databinding.CardLoadBinding

import app.review.NfcDialogController
import app.review.ViewState as State

import app.buying.BuyingViewModel
import app.payment.fragments.CardLoadClickHandler

import transit.ApiClient

import ui.card.CardReadState

class CardLoadFragment : BaseOSMFragment<CardLoadBinding>() {

    /* injections */
    val viewModel: BuyingViewModel by activityViewModels()

    /* members */
    private lateinit var mNfcManager : NfcDialogController

    /**
     * LIFE CYCLE
     */

    override fun onCreateView(
        inInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inInflater, container, savedInstanceState)

        // The controller is built from the inflater's context, and this lateinit field must be
        // assigned here before any observer calls handleCardState.
        mNfcManager = NfcDialogController(inInflater.context)

        /* reactive */
        viewModel.dialogActionLiveData.observe(viewLifecycleOwner) { handleCardState(it) }
        val dialogBinding = mNfcManager.getMainBinding()
        // Each dialog message from the view model replaces the read panel's settings title text,
        // and the LinkMovementMethod set below makes links in that text clickable.
        viewModel.dialogLiveData.observe(viewLifecycleOwner) { dialogBinding.readBinding.tvSettingsTitle.text = it.message }

        /* widgets */
        val settingsContext = context
        // The context is captured once when the view is created, so if it was null then, the click
        // does nothing.
        mBinding.btnSettings.setOnClickListener { settingsContext?.startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) }
        dialogBinding.apply {
            readBinding.tvSettingsTitle.movementMethod = LinkMovementMethod.getInstance()
            successBinding.btnAgree.setOnClickListener { mNfcManager.setDialogVisible(false) }
            // The sheet is shared with the read-card screen, which keeps these buttons hidden.
            successBinding.btnAgree.visibility = View.VISIBLE
        }
        mNfcManager.getMainBinding().apply {
            readBinding.apply {
                btnOk.setOnClickListener { mNfcManager.setDialogVisible(false) }
                btnOk.visibility = View.VISIBLE
                btnLoad.visibility = View.VISIBLE
                btnCancel.visibility = View.VISIBLE
                val loadContext = context
                // Like btnReload below, this opens the system NFC settings rather than starting a
                // load.
                btnLoad.setOnClickListener { loadContext?.startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) }
                // Cancelling goes through handleCardState, so it hides the dialog exactly as a
                // NO_ACTION from the view model would.
                btnCancel.setOnClickListener { handleCardState(CardReadState.NO_ACTION) }
            }
            successBinding.apply {
                val reloadContext = context
                btnReload.setOnClickListener { reloadContext?.startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) }
                btnClose.setOnClickListener { handleCardState(CardReadState.NO_ACTION) }
                btnReload.visibility = View.VISIBLE
                btnClose.visibility = View.VISIBLE
            }
            warnBinding.apply {
                tvWarnTitle.text = getString(R.string.dialog_invite_read_nfc_failed_title)
                tvWarnDesc.text = getString(R.string.dialog_invite_read_nfc_failed_desc)
                // The warning and load-error panels get the same pair of handlers, with arguments
                // 0 and 1, so their retry and read buttons behave alike.
                retryButton.setOnClickListener(CardLoadClickHandler(this@CardLoadFragment, 0))
                readButton.setOnClickListener(CardLoadClickHandler(this@CardLoadFragment, 1))
            }
            loadErrorBinding.apply {
                tvLoadTitle.text = getString(R.string.error_card_load_title)
                tvLoadDesc.text = getString(R.string.error_card_load_support)
                retryButton.setOnClickListener(CardLoadClickHandler(this@CardLoadFragment, 0))
                readButton.setOnClickListener(CardLoadClickHandler(this@CardLoadFragment, 1))
            }
        }
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the dialog when the fragment is destroyed.
        handleCardState(CardReadState.NO_ACTION)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with startReading in onResume, so reading runs only while the fragment is
        // resumed.
        ApiClient.getInstance().stopReading()
    }

    override fun onResume() {
        super.onResume()
        ApiClient.getInstance().startReading(requireActivity(), viewModel.callbacks)
    }

    /**
     * OBSERVERS, HANDLERS
     */

    fun handleCardState(state: CardReadState?) {
        // A null state falls through to the else branch and changes nothing.
        when(state) {
            CardReadState.NO_ACTION -> mNfcManager.setDialogVisible(false)
            CardReadState.READ_CARD -> mNfcManager.showState(State.LOAD)
            CardReadState.READ_CARD_CONTENT_AQUIRED -> {
                mNfcManager.showState(State.VALID)
                // cancel the scheduled card load checks
                val context = requireContext()
                val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // AlarmManager.cancel only removes an alarm whose PendingIntent matches this one
                // in request code and receiver intent, so both must match the values used when the
                // check was scheduled.
                val broadcast = PendingIntent.getBroadcast(
                    context,
                    1015186724,
                    Intent(context, CardLoadAlarmReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                manager.cancel(broadcast)
                // The runnable is posted to the main looper, so reloadContent runs on the UI
                // thread 2000 ms after the VALID panel is shown.
                Handler(Looper.getMainLooper()).postDelayed({ reloadContent() }, 2000L)

            }
            CardReadState.READ_CARD_FAILED -> mNfcManager.showState(State.FAILED)
            CardReadState.READ_CARD_WARN -> mNfcManager.showState(State.WARN)
            // The reloaded contents go back to the card contents screen (its request 678), with
            // the offer the purchase started from.
            CardReadState.READ_CARD_SUCCESS -> viewModel.pendingContent?.let { content ->
                requireActivity().run {
                    // The content is passed as its toString() form. fareOffer is copied from the
                    // activity's launching intent and is null if that intent lacks it. setResult
                    // does not finish the activity.
                    setResult(Activity.RESULT_OK, Intent().putExtra("cardContent", content.toString())
                        .putExtra("fareOffer", intent.getStringExtra("fareOffer")))
                }
            }
            // Nothing to write leaves the panel as it is.
            else -> {}
        }
    }

    // only after 2 seconds successful loading
    private fun reloadContent() {
        viewModel.reloadContent()
    }
}
