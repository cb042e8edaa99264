/*
 * Handles clicks for several views of the contact screen, choosing its behaviour by the viewType
 * fixed at construction. Types 0 and 1 deal with the activity's nfcState, 2 to 5 reset the view
 * model's pending card action, 6 and 7 switch the reply method kept in the activity's nextIndex
 * and restyle the two preference buttons, and 8 or any unlisted value finishes the activity. Type
 * 9 validates the whole form, marking each failure on its own field and raising one shared lock
 * flag. Only when no check failed does it build a JSON payload from the form, the card data and
 * the attachments and dispatch it as a CcmRequest answered through a TaskDispatcher; otherwise it
 * scrolls to the top and shows an error dialog.
 */
package app.contact.ui

import android.content.Intent
import android.provider.Settings
import android.util.Patterns
import android.view.View
import app.ccm.CcmRequest
import app.inappmessaging.TaskDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.gallavik.osm.R
import com.gallavik.osm.burgerMenu.contact.ContactActivity
import transit.ApiClient
import ui.card.CardReadState
import org.json.JSONException
import org.json.JSONObject

/**
 * Every branch works through the given activity's binding, view model and fields, and viewType
 * never changes, so views that need different behaviour each need their own listener instance.
 */
class ContactSubmitClickListener(private val activity: ContactActivity, private val viewType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (viewType) {
            0 -> {
                // With NFC already on, nfcState is hidden; otherwise the system NFC settings
                // screen opens and nfcState is left as it is.
                if (activity.nfcState.isEnabled()) {
                    activity.nfcState.show(false)
                } else activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }
            1 -> activity.nfcState.show(false)
            // Types 2 to 5 all do the same thing: they clear the pending card action by setting
            // NO_ACTION.
            2 -> activity.viewModel.pendingAction.setValue(CardReadState.NO_ACTION)
            3 -> activity.viewModel.pendingAction.setValue(CardReadState.NO_ACTION)
            4 -> activity.viewModel.pendingAction.setValue(CardReadState.NO_ACTION)
            5 -> activity.viewModel.pendingAction.setValue(CardReadState.NO_ACTION)
            6 -> {
                with(activity) {
                    // nextIndex is later sent as replyMethod in the payload, so this choice puts 1
                    // there; type 7 mirrors it with 2 and the button styles swapped.
                    nextIndex = 1
                    ContactActivity.applySecondaryStyle(mBinding.communicationPrefButtonPhone)
                    ContactActivity.applyPrimaryStyle(mBinding.communicationPrefButtonEmail)
                }
            }
            7 -> {
                with(activity) {
                    nextIndex = 2
                    ContactActivity.applyPrimaryStyle(mBinding.communicationPrefButtonPhone)
                    ContactActivity.applySecondaryStyle(mBinding.communicationPrefButtonEmail)
                }
            }
            8 -> {
                activity.finish()
            }
            9 -> {
                // Set by any failing check below; no check stops the pass, so every faulty field
                // is marked in one click rather than only the first.
                var contactLockFlag = false
                with(activity.mBinding) {
                    // An empty field gets the shared problem message and a filled one has any
                    // stale error cleared; this matters because the later format checks skip a
                    // field whose error is not null.
                    for (field in arrayOf(cityEditText, postcodeEditText, surnameEditText, nameEditText)) {
                        if (field.text.toString().isEmpty()) {
                            contactLockFlag = true
                            field.error =
                                activity.getString(R.string.field_problem_message_text)
                        } else field.error = null
                    }
                }
                val firstSpinnerAdapter = (activity.mBinding.firstSpinner.adapter as ContactSpinnerAdapter)
                // A true hintShown counts as valid and clears the error, a false one marks the
                // first spinner as a problem; notifyDataSetChanged is called in both branches
                // before hintView is touched.
                if (firstSpinnerAdapter.hintShown) {
                    firstSpinnerAdapter.notifyDataSetChanged()
                    firstSpinnerAdapter.hintView?.error = null
                } else {
                    firstSpinnerAdapter.notifyDataSetChanged()
                    firstSpinnerAdapter.hintView?.error =
                        activity.getString(R.string.field_problem_message_text)
                    contactLockFlag = true
                }
                // Position 4 of the first spinner switches on extra required inputs: the second
                // spinner, both prefixed inputs and at least one attachment.
                val spinnerIndex = activity.mBinding.firstSpinner.selectedItemPosition
                val secondSpinnerAdapter = (activity.mBinding.secondSpinner.adapter as ContactSpinnerAdapter)
                // As with the first spinner, a false hintShown counts as a failure, but here only
                // when spinnerIndex is 4; in every other case the error is cleared.
                if ((!secondSpinnerAdapter.hintShown) && (spinnerIndex == 4)) {
                    contactLockFlag = true
                    secondSpinnerAdapter.notifyDataSetChanged()
                    secondSpinnerAdapter.hintView?.error =
                        activity.getString(R.string.field_problem_message_text)
                } else {
                    secondSpinnerAdapter.notifyDataSetChanged()
                    secondSpinnerAdapter.hintView?.error = null
                }
                if (((activity.mBinding.secondPrefixedInput.getTextPrefixless().isEmpty()) && (spinnerIndex == 4))) {
                    contactLockFlag = true
                    activity.mBinding.secondPrefixedInput.error =
                        activity.getString(R.string.field_problem_message_text)
                } else {
                    activity.mBinding.secondPrefixedInput.error = null
                }
                if (((activity.mBinding.firstPrefixedInput.getTextPrefixless()
                        .isEmpty()) && (spinnerIndex == 4))
                ) {
                    contactLockFlag = true
                    activity.mBinding.firstPrefixedInput.error =
                        activity.getString(R.string.field_problem_message_text)
                } else {
                    activity.mBinding.firstPrefixedInput.error = null
                }
                // A null text counts as length 0, so for example a 9-character message fails and a
                // 10-character one passes.
                if ((activity.mBinding.addressEditText.text?.length ?: 0) < 10) {
                    contactLockFlag = true
                    activity.mBinding.addressEditText.error =
                        activity.getString((R.string.tooShortMessage))
                }
                // Consent is required whatever the spinner selection is.
                if (!activity.mBinding.consentCheckBox.isChecked) {
                    contactLockFlag = true
                    activity.mBinding.consentCheckBox.error =
                        activity.getString(R.string.consentAcceptMessage)
                } else {
                    activity.mBinding.consentCheckBox.error = null
                }
                val attachments = activity.attachments
                // Attachments are required only for spinner position 4; with any other position an
                // empty list is accepted and the error is cleared.
                if ((spinnerIndex == 4) && (attachments.length() == 0)) {
                    contactLockFlag = true
                    activity.mBinding.clickableTextView.error =
                        activity.getString(R.string.no_attachements)
                } else {
                    activity.mBinding.clickableTextView.error = null
                }
                // The following blocks run only when the empty check left no error, so an empty
                // field keeps its first message instead of having it replaced. Here nameEditText
                // gets the error when the countryCodePicker reports its full number as invalid.
                with(activity) {
                    if (mBinding.nameEditText.error == null) {
                        val name: String = mBinding.nameEditText.text.toString()
                        if (!mBinding.countryCodePicker.isValidFullNumber()) {
                            contactLockFlag = true
                            mBinding.nameEditText.error = activity.getString(R.string.wrong_phon_message_text)
                        }
                    }
                }

                with(activity) {
                    if (mBinding.surnameEditText.error == null) {
                        val email: String = mBinding.surnameEditText.text.toString()
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            contactLockFlag = true
                            mBinding.surnameEditText.error =
                                activity.getString(R.string.bad_mail_message_text)
                        }
                    }
                }

                with(activity) {
                    if (mBinding.secondPrefixedInput.error == null) {
                        val phoneNumber: String = mBinding.secondPrefixedInput.getTextPrefixless()
                        // An empty value passes here, since emptiness is only rejected for
                        // position 4 by the earlier check; a filled value must have exactly 10
                        // characters, so 9 digits fail.
                        if (phoneNumber != "") {
                            if (phoneNumber.length != 10) {
                                contactLockFlag = true
                                mBinding.secondPrefixedInput.error =
                                    activity.getString(R.string.bad_phone_number)
                            }
                        }
                    }
                }

                with(activity) {
                    if (mBinding.firstPrefixedInput.error == null) {
                        val prefix: String = mBinding.firstPrefixedInput.getTextPrefixless()
                        // A length other than 4 is accepted unless spinnerIndex is 4, so for
                        // example a 3-character prefix fails only for that position.
                        if (prefix.length != 4) {
                            if (spinnerIndex == 4) {
                                contactLockFlag = true
                                mBinding.firstPrefixedInput.error =
                                    activity.getString(R.string.error_phone_prefix)
                            }
                        }
                    }
                }

                with(activity.mBinding) {

                    if (!contactLockFlag) {
                        var objectId = ""
                        val objectIndex = secondSpinner.selectedItemPosition
                        // Position -1 (nothing selected) and position 0 leave objectId empty; any
                        // other position n reads selectedItems[n - 1], so for example position 3
                        // reads index 2.
                        if (!((objectIndex == -1) || (objectIndex == 0))) {
                            objectId = ((activity.selectedItems[objectIndex - 1]) as String).toString()
                        }
                        val surname = cityEditText.text.toString()
                        val lastname = postcodeEditText.text.toString()
                        val phone = countryCodePicker.getFullNumberWithPlus()
                        val category: String = firstSpinner.selectedItem.toString()
                        val ticket = secondPrefixedInput.getTextPrefixless()
                        val pan = firstPrefixedInput.getTextPrefixless()
                        val callDetails = JSONObject()
                        // Each value is put into callDetails only when it is non-empty, so an
                        // empty input leaves its key out entirely.
                        if (surname != "") callDetails.put("firstname", surname)
                        if (lastname != "") callDetails.put("lastname", lastname)
                        if (!phone.equals("")) callDetails.put("phone", phone)
                        if (pan != "") callDetails.put("pan", pan)
                        if ((attachments.length() > 0)) callDetails.put("attachments", attachments)
                        // The category is left out when the selected item's text equals the
                        // technic_work string.
                        if (category != activity.getString(R.string.technic_work)) callDetails.put(
                            "category",
                            category
                        )
                        if (objectId.isNotEmpty()) callDetails.put("cartId", objectId)
                        // Serial is the ticket number as uppercase hex, left-padded with zeros to 16 characters
                        if ((ticket.isNotEmpty())) callDetails.put(
                            "serial", String.format("%02x", ticket.toLong()).uppercase().padStart(16, '0')
                        )
                        // If the card data is null the value put here is null, which
                        // JSONObject.put treats as removing the key; the filter below then hits a
                        // JSONException and leaves the payload unchanged.
                        callDetails.put(
                            "content", (activity.viewModel.cardData.getValue() as JSONObject?)?.getJSONObject("cardRecords")
                        )
                        // This is the value set by type 6 (1) or type 7 (2), or whatever nextIndex
                        // held before either was clicked.
                        callDetails.put("replyMethod", activity.nextIndex)

                        val apiClient = ApiClient.getInstance()
                        val email = surnameEditText.text.toString()
                        val message = addressEditText.text.toString()
                        // The callback receives the response of the dispatched request, and also
                        // the converted error if building or dispatching fails.
                        val callback = TaskDispatcher(15, activity)
                        // Leave out the records of the file with SFI 8
                        try {
                            // Entries are removed in place while walking forward, so index steps
                            // back after each removal to revisit the entry that shifted into that
                            // slot; for example, sfi values [8, 8, 3] leave [3]. optJSONObject
                            // gives null for entries that are not objects, so those are kept.
                            val files = callDetails.getJSONObject("content").getJSONArray("files")
                            var index = 0
                            while (index < files.length()) {
                                val file = files.optJSONObject(index)
                                if (file != null && file.optInt("sfi") == 8) {
                                    files.remove(index)
                                    index--
                                }
                                index++
                            }
                        } catch (e: JSONException) {
                        }
                        (apiClient.analytics as FirebaseAnalytics?)?.a("SDK_purchaseRequest")
                        val controller = apiClient.getCcmController()
                        try {
                            // The body wraps the email and message fields and carries callDetails
                            // under optionalData.
                            val body = JSONObject()
                            body.put("clientId", "")
                            body.put("email", email)
                            body.put("message", message)
                            body.put("optionalData", callDetails)
                            val request = CcmRequest()
                            // The same action type 995 is passed on the error path below, so both
                            // routes report under one code.
                            request.actionType = 995
                            request.params = body
                            request.listener = callback
                            request.arguments = emptyArray<Any>()
                            controller.dispatchRequest(request)
                        } catch (e: Exception) {
                            // Any exception while building or dispatching is converted by the
                            // controller's errorConverter and handed to the same callback, so the
                            // caller sees a single response path.
                            callback.onResponse(995, null, controller.errorConverter.fromException(e))
                        }
                    } else {

                        // Scrolls back to the top, then picks the dialog text: with consent given
                        // it is the general consentMessage, otherwise the consentAcceptMessage
                        // that is also set on the checkbox.
                        scrollView.smoothScrollTo(0, 0)
                        val message = if (consentCheckBox.isChecked)
                            activity.getString(R.string.consentMessage)
                        else activity.getString(R.string.consentAcceptMessage)
                        activity.showErrorDialog(message)

                    }
                }
            }
            else -> activity.finish()
        }
    }
}
