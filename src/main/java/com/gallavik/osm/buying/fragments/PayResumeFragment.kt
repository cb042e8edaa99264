/*
 * Shows the purchase summary screen with its pay, cancel and close buttons and a Google Pay
 * button. On Android 11 and later it themes the Google Pay button from the night-mode setting and
 * asks PaymentsClient whether payment is possible, handing the answer to PayResumeCallback. A
 * non-cancelable dialog opens whenever isReceiptVisible turns true, and its OK button finishes the
 * activity. onResume resets that flag to false, and onDestroyView dismisses and drops the dialog.
 */
package com.gallavik.osm.buying.fragments

import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import viewmodel.activityViewModels

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.button.ButtonOptions
import com.gallavik.osm.R
import com.gallavik.osm.base.BaseOSMFragment

import app.ui.binding.PayResumeBinding

import dialog.DialogBuilder

import org.json.JSONArray
import org.json.JSONException

import payment.PaymentConfig

import app.buying.BuyingViewModel
import app.callbacks.FunctionObserver
import app.payment.fragments.PayCheckedChangeHandler
import app.payment.fragments.PayResumeCallback
import app.payment.fragments.PayResumeClickListener
import app.payment.fragments.PayStateHandler

import i2.o_2

class PayResumeFragment : BaseOSMFragment<PayResumeBinding>() {

    /* injections */
    val viewModel: BuyingViewModel by activityViewModels()
    /**
     * Being lazy, the client is only built on first use, once requireActivity can return the
     * attached activity.
     */
    val payClient: PaymentsClient by lazy { Wallet.getPaymentsClient(requireActivity(), Wallet.WalletOptions.Builder().build()) }

    /* members */
    var dialog: Dialog? = null

    /**
     * LIFE CYCLE
     */

    override fun onCreateView(
        inInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inInflater, container, savedInstanceState)

        DialogBuilder(requireContext()).apply {
            setCancelable(false)
            setTitle(R.string.dialog_ticket_coming_title)
            setPositiveButton(R.string.general_ok) { _, _ -> requireActivity().finish() }
            setNegativeButton(R.string.general_cancel)
        }.create().also { dialog = it }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val nightMask = Configuration.UI_MODE_NIGHT_MASK
            // For example, with night mode on, uiMode masked by UI_MODE_NIGHT_MASK equals
            // UI_MODE_NIGHT_YES, so the button theme is 2; otherwise it is 1.
            val darkMode = resources.configuration.uiMode and nightMask == Configuration.UI_MODE_NIGHT_YES

            mBinding.googlePay.apply {
                initialize(
                    ButtonOptions.newBuilder()
                        .setAllowedPaymentMethods(PaymentConfig.allowedPaymentMethods.toString())
                        .setButtonTheme(if (darkMode) 2 else 1)
                        .build()
                )
                setOnClickListener(PayResumeClickListener(this@PayResumeFragment, 4))
            }
            val isReadyToPayJson = try {
                // If put throws JSONException, the result is null, the readiness check is skipped
                // and the Google Pay button never becomes visible.
                PaymentConfig.baseRequest.apply {
                    put("allowedPaymentMethods", JSONArray().put(PaymentConfig.cardPaymentMethod()))
                }
            } catch (e: JSONException) {
                null
            }
            isReadyToPayJson?.let {

                val request = IsReadyToPayRequest.fromJson(it.toString())
                // The button stays hidden until isReadyToPay completes with true.
                o_2(payClient.isReadyToPay(request)).a(PayResumeCallback(this))
            }
        }
        /* widgets */
        mBinding.tvPayLegal.movementMethod = LinkMovementMethod.getInstance()

        // When the content changes, the pay button is enabled only if content is non-null and the
        // terms box is checked at that moment.
        mBinding.cbToc.setOnCheckedChangeListener(PayCheckedChangeHandler(0, this))
        mBinding.btnPay.setOnClickListener(PayResumeClickListener(this, 1))

        /* observers */
        viewModel.contentLiveData.observe(viewLifecycleOwner) { mBinding.btnPay.isEnabled = it != null && mBinding.cbToc.isChecked }
        // The dialog is shown each time the flag becomes true; false and null values leave it as
        // it is.
        viewModel.isReceiptVisible.observe(viewLifecycleOwner) { visible -> if (visible == true) dialog?.show() }
        viewModel.totalPrice.observe(viewLifecycleOwner, FunctionObserver(PayStateHandler(this, 0), 4, false))
        // isReceiptVisible also has this second observer, so every change, including the reset in
        // onResume, reaches PayStateHandler too.
        viewModel.isReceiptVisible.observe(viewLifecycleOwner, FunctionObserver(PayStateHandler(this, 1), 4, false))

        // Going back through the dispatcher lets any registered back callbacks run first, whereas
        // close finishes the activity directly.
        mBinding.btnCancel.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        mBinding.btnClose.setOnClickListener { requireActivity().finish() }

        return mBinding.root
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view is torn down so its window does not outlive the
        // view, and clearing the field stops later calls from showing it.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resetting the flag on every resume means the LiveData holds false, so an observer
        // attached later is not handed a stale true that would reopen the dialog.
        viewModel.isReceiptVisible.value = false
    }
}
