/*
 * Shows a card's content and fare offer, passed in as JSON in the starting intent, by holding both
 * in a CardContentViewModel whose three LiveData observers render through CardContentCallback.
 * onCreate parses the extras, builds the view model, cancels a pending broadcast alarm when a fare
 * was just written, and wires the toolbar, click handlers and observers. When the buying screen
 * returns RESULT_OK under requestCode, onActivityResult pushes the new fare offer and a rebuilt
 * Card into the view model, and the same cardContent observer picks them up. The lazy dialog,
 * binding and review objects come from CardContentFactory and are each built on first use.
 */
package com.gallavik.osm.cardcontent

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.FunctionObserver
import app.cardcontent.CardContentCallback
import app.cardcontent.CardContentClickHandler
import app.cardcontent.CardContentFactory
import app.cardcontent.CardContentViewModel
import com.gallavik.osm.base.BaseOSMActivity
import com.gallavik.osm.receiver.CardLoadAlarmReceiver
import binding.DialogContentBinding
import app.ui.binding.ScreenBinding
import binding.ActivityCardContentBinding
import app.fare.card.ProfileVisible
import app.fare.card.Card
import binding.DialogBinding
import org.json.JSONObject
import app.review.ReviewManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.card.DataUtils

class CardContentActivity : BaseOSMActivity<ActivityCardContentBinding>() {

    /**
     * A result under any other code, or with a resultCode other than RESULT_OK, leaves the screen
     * unchanged.
     */
    val requestCode = 678

    /** The request code the buying screen is started with: the one onActivityResult handles. */
    @JvmField val mBuyingRequestCode: Int = requestCode

    /** Set where purchases are not possible for the card; nothing sets it yet. */
    @JvmField var mPurchaseDisabled: Boolean = false

    /** The card's profile as shown in the footer, set by CardContentCallback. */
    lateinit var mProfileVisible: ProfileVisible
    private var cardLoadHolder: DialogBinding? = null
    var inErrorServer: Boolean = false

    var farePending: Boolean = false
    /**
     * Assigned in onCreate before any observer is registered; onActivityResult writes to its
     * LiveData and needs it set by then.
     */
    lateinit var mCardContentViewModel: CardContentViewModel
    /**
     * Each of these three lazy values is built once, on first access, by CardContentFactory with a
     * different index and then cast; a result of another type throws ClassCastException at that
     * first access.
     */
    val contentDialog by lazy {
        CardContentFactory(this, 0)() as BottomSheetDialog }

    val dialogBinding by lazy {
        CardContentFactory(this, 1)() as DialogContentBinding
    }

    /**
     * Both paths that show detailLayout call its requestReview first: a purchase result and a
     * start with farePendingWrote.
     */
    private val alarmCanceler by lazy {
        CardContentFactory(this, 2)() as ReviewManager
    }

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            data?.let {
                // Both extras must be present and non-null; otherwise nothing is updated and
                // detailLayout keeps its visibility.
                if (it.hasExtra("fareOffer") && it.hasExtra("cardContent")) {
                    val fareOfferStr = data.getStringExtra("fareOffer")
                    val cardStr = data.getStringExtra("cardContent")
                    if (fareOfferStr != null && cardStr != null) {
                        alarmCanceler.requestReview()
                        mBinding.detailLayout.apply {
                            visibility = View.VISIBLE
                            setOnClickListener(
                                CardContentClickHandler(this@CardContentActivity, 0))
                        }
                        // A malformed string throws JSONException out of this method. The fare
                        // offer string is parsed twice, so the LiveData and the Card get separate
                        // JSONObject instances.
                        val fareOfferJson = JSONObject(fareOfferStr)
                        // fareOffer is updated before cardContent, so anything that reads
                        // fareOffer when the cardContent observer fires sees the new value.
                        mCardContentViewModel.fareOffer.value = fareOfferJson
                        val cardContent = Card(
                            JSONObject(cardStr),
                            DataUtils.parseFareOffers(JSONObject(fareOfferStr)))
                        mCardContentViewModel.cardContent.value = cardContent
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow act like back; returning true marks the navigation as
        // handled.
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cardContent extra is required: when it is missing, toString turns null into "null"
        // and JSONObject throws JSONException. A missing fareOffer extra gives an empty JSONObject
        // instead.
        var cardContentStr = JSONObject(intent.getStringExtra("cardContent").toString())
        val fareOfferStr = if (intent.getStringExtra("fareOffer") != null) {
            JSONObject(intent.getStringExtra("fareOffer").toString())
        } else {
            JSONObject()
        }
        inErrorServer = intent.getBooleanExtra("inErrorServer", false)
        mCardContentViewModel = CardContentViewModel(
            cardContentStr, fareOfferStr)
        mBinding.itemList.layoutManager = LinearLayoutManager(this).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        if (intent.getBooleanExtra("farePendingWrote", false)) {
            alarmCanceler.requestReview()
            mBinding.detailLayout.setVisibility(View.VISIBLE)
            val mAlarmManager = (this.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            val intentReceiver = Intent(this@CardContentActivity, CardLoadAlarmReceiver::class.java)
            // cancel removes only an alarm whose PendingIntent matches this one's request code and
            // intent; if no such alarm was set, it does nothing.
            val pendingIntent = PendingIntent.getBroadcast(
                this@CardContentActivity, 1015186724,
                intentReceiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            mAlarmManager.cancel(pendingIntent)
            mBinding.detailLayout.setOnClickListener(
                CardContentClickHandler(this, 7)
            )
        }
        // The three observers are tied to this activity's lifecycle, so they receive values only
        // while it is started and are removed when it is destroyed.
        mCardContentViewModel.cardContent.observe(this, FunctionObserver(
            CardContentCallback(this, 0), 12, false))
        // The toolbar must be installed as the action bar before supportActionBar is configured;
        // enabling home-as-up routes the arrow to onSupportNavigateUp.
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        mBinding.bottomLayout.setOnClickListener(CardContentClickHandler(this, 10))
        mBinding.actionButton.setOnClickListener(CardContentClickHandler(this, 11))
                mCardContentViewModel.filters.observe(this, FunctionObserver(CardContentCallback(this, 1), 12, false))
        mCardContentViewModel.cardLiveData.observe(this, FunctionObserver(CardContentCallback(this, 2), 12, false))

    }
}
