/*
 * Runs a contact form screen that collects text fields, a reply preference, spinner choices and up
 * to three file attachments, and can fill in a card number from an NFC card read. Attachments come
 * from the document picker set up in onCreate and pass through onActivityResult, which checks the
 * size, reads and Base64-encodes the file, and appends a filename/file object to the shared
 * attachments array. updateAttachmentState and renderAttachmentChips then redraw the counter and
 * the chips from that array. Card reading starts in onResume and stops in onPause, and the view
 * model's LiveData drive the NFC panel through onCardStateChanged and the error text setters.
 */
package com.gallavik.osm.burgerMenu.contact

import app.callbacks.FunctionObserver
import app.callbacks.ResultHandler
import app.contact.ui.CardReadViewModel
import app.contact.ui.ContactChipClickListener
import app.contact.ui.ContactErrorTextSetter
import app.contact.ui.ContactSubmitClickListener
import app.contact.ui.ContactSpinnerAdapter
import app.contact.ui.ContactTextWatcher
import app.contact.ui.NameInputFilter
import app.review.NfcDialogController
import app.review.ViewState
import ui.card.CardReadState
import app.ui.binding.ContactFormBinding
import ui.card.CardStateBinder
import ui.card.InfoLinkType
import transit.ApiClient
import dialog.DialogBuilder

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.TypedValue
import android.widget.Button

import com.google.android.material.chip.Chip
import com.gallavik.osm.R
import com.gallavik.osm.base.BaseOSMActivity

import java.io.ByteArrayOutputStream

import kotlin.math.max

import org.json.JSONArray
import org.json.JSONObject

class ContactActivity : BaseOSMActivity<ContactFormBinding>() {
  val viewModel = CardReadViewModel(this)

  /**
   * Guards showErrorDialog so that only one error dialog is open at a time; the dialog's dismiss
   * listener clears it.
   */
  @JvmField
  var dialogShown : Boolean = false

  /**
   * When true, renderAttachmentChips puts an extra chip with no close icon before the attachment
   * chips.
   */
  @JvmField
  var showPlaceholderChip : Boolean = false
  
  fun showErrorDialog( message : String ) {
    if ( dialogShown ) return
    dialogShown = true
    DialogBuilder( this )
      .setMessage( message )
      .setPositiveButton( getString( R.string.str4XT ) ) { dialogInterface, _ -> dialogInterface.dismiss() }
      .setOnDismissListener { dialogShown = false }
      .create()
      .show()
  }

  companion object {
    const val DEFAULT_STATE = 0

    /**
     * Reads the colours from the current theme attributes and uses typedValue.data directly as a
     * colour int, so each attribute must resolve to a colour. One TypedValue is reused for both
     * lookups.
     */
    @JvmStatic
    fun applyPrimaryStyle(button: Button) {
      val typedValue = TypedValue()

      button.context.theme.resolveAttribute(R.attr.primaryTextColor, typedValue, true)
      button.setTextColor(typedValue.data)

      button.context.theme.resolveAttribute(R.attr.primaryContainerColor, typedValue, true)
      button.backgroundTintList = ColorStateList.valueOf(typedValue.data)
    }

    @JvmStatic
    fun applySecondaryStyle(button: Button) {
      val typedValue = TypedValue()

      button.context.theme.resolveAttribute(R.attr.secondaryTextColor, typedValue, true)
      button.setTextColor(typedValue.data)

      button.context.theme.resolveAttribute(R.attr.secondaryContainerColor, typedValue, true)
      button.backgroundTintList = ColorStateList.valueOf(typedValue.data)
    }
  }
  /**
   * Lazy so the controller is built on first access, which happens in onCreate after
   * super.onCreate, rather than while the activity object is being constructed.
   */
  val nfcStateLazy = lazy {
    NfcDialogController(this)
  }

  val nfcState by nfcStateLazy

  /**
   * Not cancelable, so the user must pick a button; only the positive button finishes the
   * activity.
   */
  fun showExitDialog() {
    DialogBuilder(this)
      .setTitle(R.string.str9I5)
      .setPositiveButton(R.string.str4Ul) { _, _ -> finish() }
      .setNegativeButton(R.string.strENQ)
      .setCancelable(false)
      .setOnDismissListener { }
      .create()
      .show()
  }

  /**
   * At three attachments the picker text is disabled, and the label shows the count over three,
   * for example "2/3".
   */
  fun updateAttachmentState() {
    mBinding.clickableTextView.isEnabled = attachments.length() < 3
    mBinding.clickableTextView
      .text = getString(R.string.strFep, "${attachments.length()}/3")
  }

  /**
   * Clears and rebuilds every chip from the attachments array, so it must run after each change to
   * that array for the chips to match it.
   */
  fun renderAttachmentChips() {
    mBinding.chipGroup.removeAllViews()

    if(showPlaceholderChip) {
      val chip =
        layoutInflater.inflate(R.layout.more_chip, mBinding.chipGroup, false) as Chip
      // Converts 10dp to whole pixels for the current screen density; for example, at density 2.0
      // this gives 20px on each side.
      val paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
      chip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
      chip.text = getString(R.string.strlZH)
      chip.isCloseIconVisible = false

      mBinding.chipGroup.addView(chip)
    }

    for (i in 0 until attachments.length()) {
      val chip =
        layoutInflater.inflate(R.layout.more_chip, mBinding.chipGroup, false) as Chip

      val paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
      chip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

      // The chip text is the stored filename, which the close listener uses to find the entry to
      // remove.
      chip.text = attachments.getJSONObject(i).getString("filename")
      chip.isCloseIconVisible = true

      // Asks first, then removes the first entry whose filename matches this chip's text.
      chip.setOnCloseIconClickListener(ContactChipClickListener(this, chip, 1))

      mBinding.chipGroup.addView(chip)
    }
  }

  /**
   * Each entry is a JSONObject with "filename" and a Base64 "file"; the code that adds entries
   * keeps at most three.
   */
  @JvmField
  val attachments = JSONArray()

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 111 is the request code used by the document picker launched in onCreate.
    if (requestCode == 111 && resultCode == RESULT_OK) {
      val uri = data?.data!!
      // Size in whole megabytes
      val fileSize = contentResolver.openFileDescriptor(uri, "r")?.run {
        // Integer division rounds down, so a 5.9 MB file gives 5 and passes the check, while
        // exactly 6 MB gives 6 and is rejected.
        val size = statSize / 1024 / 1024
        close()
        size
      }
      if (fileSize != null && fileSize > 5) {
        val message = getString(R.string.str4yD, "5")
        showErrorDialog(message)
        return
      }
      val inputStream = contentResolver.openInputStream(uri)
      val bytes = inputStream?.use {
        // The buffer starts at the larger of 8192 bytes and the stream's available() estimate,
        // then grows as reads are copied in until read returns -1.
        val baos = ByteArrayOutputStream(max(8192, it.available()))
        val buf = ByteArray(8192)
        while (true) {
          val read = it.read(buf)
          if (read < 0) break
          baos.write(buf, 0, read)
        }
        baos.toByteArray()
      }
      // NO_WRAP keeps the encoded file on a single line with no line breaks inside the JSON
      // string.
      val bytesEncoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
      val filename = uri.lastPathSegment!!
      var alreadyExists = false
      // A file is skipped without any message if an entry already has a filename equal to this
      // URI's last path segment.
      for (i in 0 until attachments.length()) {
        if (attachments.getJSONObject(i).getString("filename") == filename) {
          alreadyExists = true
          break
        }
      }
      if (alreadyExists) return
      if (bytes != null) {
        // With three attachments already stored, the new file is dropped silently.
        if (attachments.length() < 3) {
          attachments.put(
            JSONObject()
              .put("filename",
                uri.run {
                  // For content URIs the name comes from the DISPLAY_NAME column; any other scheme
                  // gets an empty filename.
                  if (scheme.equals("content", ignoreCase = false)) {
                    var name = ""
                    val returnCursor = contentResolver.query(
                      uri, null, null, null, null)
                    returnCursor?.use {
                      if (it.moveToFirst()) {
                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        name = it.getString(nameIndex)
                      }
                    }
                    if (name == ""){
                      // Fallback when no display name was found: the text after the path's first
                      // slash, so the path "/document/42" becomes "document/42".
                      name = path.toString()
                      val cut = name.indexOf('/')
                      if (cut != -1) {
                        name = name.substring(cut + 1)
                      }
                    }
                    name
                  } else ""
                })
              .put("file", bytesEncoded))

          // The counter is updated first and then the chips are rebuilt from the new array.
          updateAttachmentState()
          renderAttachmentChips()

        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    mBinding.cancelButton.setOnClickListener {
      onBackPressed()
    }
    mBinding.deleteButton.setOnClickListener {
      nfcState.resetState()
    }

    val nfcAdapter = nfcState.nfcAdapter.value
    // Observers and panel buttons are wired only when an NFC adapter exists and NFC is enabled at
    // the time of creation.
    if (nfcAdapter != null && nfcState.isNfcEnabled()) {
      val readBinding = nfcState.applyTextSizes()
      val failure = readBinding.failed
      val warn = readBinding.warn

      viewModel.cardState.observe(this, this::onCardStateChanged)

      // Both text observers use the same setter over the failure and warning panels and differ
      // only in the final argument.
      viewModel.failureText.observe(this, FunctionObserver(ContactErrorTextSetter(this, failure, warn, 0), 1, false))
      viewModel.warningText.observe(this, FunctionObserver(ContactErrorTextSetter(this, failure, warn, 1), 1, false))

      // The warning and failure panels get the same actions: retry resets the NFC state, read
      // restarts the card read with the view model's callback, and FAQ opens the same info link.
      warn.retryButton.setOnClickListener {
        nfcState.resetState()
      }

      warn.readButton.setOnClickListener {
        ApiClient.getInstance().startReading(this, viewModel.readCallback)
      }

      warn.faqButton.setOnClickListener(
        CardStateBinder(this, InfoLinkType.OPUS_FAQ)::onClick)

      failure.readButton.setOnClickListener {
        ApiClient.getInstance().startReading(this, viewModel.readCallback)
      }

      failure.retryButton.setOnClickListener {
        nfcState.resetState()
      }

      failure.faqButton.setOnClickListener(
        CardStateBinder(this, InfoLinkType.OPUS_FAQ)::onClick)

      // Any card data that arrives hides the alternate panel shown when NFC is disabled.
      viewModel.cardData.observe(this) {
        nfcState.setAltDialogVisible(false)
      }
      // The card read fills the card number field (csn as a decimal number).
      viewModel.cardData.observe(this, FunctionObserver(ResultHandler(1, this), 1, false))
    }
    setSupportActionBar(mBinding.toolbar)

    supportActionBar?.apply {
      setDisplayShowTitleEnabled(false)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }

    mBinding.titleTextView.text = getString(R.string.strQyO, 0, 1000)
    mBinding.addressEditText.addTextChangedListener(ContactTextWatcher(this, 0))
    mBinding.countryCodePicker.registerCarrierNumberEditText(mBinding.nameEditText)
    mBinding.editTextTextEmailAddress.addTextChangedListener(ContactTextWatcher(this, 1))
    mBinding.consentCheckBox.setMovementMethod(LinkMovementMethod.getInstance())

    // A new listener is built on every click with code 9, whereas the two reply buttons each share
    // one listener instance.
    mBinding.saveButton.setOnClickListener {
      ContactSubmitClickListener(this, 9).onClick(it)
    }
    // Reply method: 6 chooses e-mail (the default, nextIndex 1), 7 the phone.
    mBinding.communicationPrefButtonEmail.setOnClickListener(ContactSubmitClickListener(this, 6))
    mBinding.communicationPrefButtonPhone.setOnClickListener(ContactSubmitClickListener(this, 7))
    // The e-mail button starts in the primary style and the phone button in the secondary style.
    applySecondaryStyle(mBinding.communicationPrefButtonPhone)
    applyPrimaryStyle(mBinding.communicationPrefButtonEmail)

    val nameFilter = NameInputFilter()

    // One filter instance is shared by the city and postcode fields.
    mBinding.cityEditText.filters = arrayOf(nameFilter)
    mBinding.postcodeEditText.filters = arrayOf(nameFilter)

    val firstSpinnerContents = resources.getStringArray(R.array.string_array_0C0)

    val firstSpinnerAdapter = ContactSpinnerAdapter(mBinding.editTextTextEmailAddress, R.string.str0K1, this, firstSpinnerContents)

    mBinding.firstSpinner.adapter = firstSpinnerAdapter

    val firstSpinnerDefaultState = arrayOf(getString(R.string.strP9u))
    // A set, so duplicate entries collapse to one; it starts with only the default entry.
    val secondSpinnerContents = mutableSetOf(*firstSpinnerDefaultState)

    val secondSpinnerAdapter = ContactSpinnerAdapter(mBinding.editTextTextEmailAddress, R.string.strP9u, this, secondSpinnerContents.toTypedArray())

    mBinding.secondSpinner.adapter = secondSpinnerAdapter

    // When the request completes, the second spinner gets a fresh adapter built from the current
    // contents of secondSpinnerContents.
    ApiClient.getInstance().requestData {
      mBinding.secondSpinner.adapter = ContactSpinnerAdapter(mBinding.editTextTextEmailAddress, R.string.strP9u, this, secondSpinnerContents.toTypedArray())
    }

    mBinding.clickableTextView.setOnNonErrorClickListener {
      // Opens the system picker for any openable document of any MIME type; the result returns to
      // onActivityResult under code 111.
      startActivityForResult(
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
          addCategory(Intent.CATEGORY_OPENABLE)
          type = "*/*"
        }, 111)
    }

    // Runs once at creation so the label reads "0/3" before any file is picked.
    updateAttachmentState()
  }
  /**
   * The NFC panel follows the card read: NO_ACTION hides it, READ_CARD shows the reading panel,
   * then success, failure or warning.
   */
  fun onCardStateChanged(state: CardReadState) {
    when (state) {
      CardReadState.NO_ACTION -> nfcState.setDialogVisible(false)
      CardReadState.READ_CARD -> nfcState.showState(ViewState.LOAD)
      CardReadState.READ_CARD_SUCCESS -> nfcState.showState(ViewState.VALID)
      CardReadState.READ_CARD_FAILED -> nfcState.showState(ViewState.FAILED)
      CardReadState.READ_CARD_WARN -> nfcState.showState(ViewState.WARN)
      else -> {}
    }
  }
  var nextIndex = 1
  val selectedItems = ArrayList<Any>()
  /**
   * Back presses never close the screen directly; they open the exit confirmation instead.
   */
  override fun onBackPressed() {
    showExitDialog()
  }
  override fun onResume() {
    super.onResume()
    // If NFC is off, the alternate panel is shown, and its read button only starts reading once
    // NFC has been turned on. Otherwise the panel is hidden and reading starts right away.
    val nfcAdapter = nfcState.nfcAdapter.value
    if (nfcAdapter != null) {
      if (!nfcState.isNfcEnabled()) {
        val readBinding = nfcState.getReadBinding()
        nfcState.setAltDialogVisible(true)
        readBinding.readButton.setOnClickListener {
          if (nfcState.isNfcEnabled()) {
            nfcState.setAltDialogVisible(false)
            ApiClient.getInstance().startReading(this, viewModel.readCallback)
          }
        }
        readBinding.openSettingsButton.setOnClickListener {
          nfcState.openNfcSettings()
        }
      }
      else {
        nfcState.setAltDialogVisible(false)
        ApiClient.getInstance().startReading(this, viewModel.readCallback)
      }
    }
  }
  override fun onPause() {
    super.onPause()
    // Pairs with the startReading calls in onResume so that card reading runs only while the
    // screen is in the foreground.
    ApiClient.getInstance().stopReading()
  }

  /**
   * Returns false so the default up navigation is not performed; the exit dialog decides whether
   * the activity finishes.
   */
  override fun onSupportNavigateUp(): Boolean {
    showExitDialog()
    return false
  }
}
