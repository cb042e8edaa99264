/*
 * Displays Firebase In-App Messaging messages as popups in whichever activity is currently resumed
 * and bound. Messages from displayMessage or testMessage wait in a queue that is paired with their
 * display callbacks. tryToShowFiam takes the next pair only when no message is current, builds an
 * InfoPopup or ActionsPopup for it, and loads that popup after a delay. A popup's finalize
 * listener, or the bound activity pausing, leads to dismissFiam, which hides the popup and, when
 * automatic data collection is on, records the impression and runs the callbacks' actions on the
 * io scheduler. Binding happens in onActivityResumed for activities whose theme passes the checks
 * in bindToActivity.
 */
package com.gallavik.osm.firebase.fiam

import app.inappmessage.BannerMessage
import app.inappmessage.CardMessage
import app.inappmessage.ImageOnlyMessage
import app.inappmessage.InAppMessage
import app.inappmessage.MessageContent
import app.inappmessage.ModalMessage
import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.annotation.Keep
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.MessageType
import fiam.InAppDisplayBase
import images.ImageUtils
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import app.clicks.ActionsPopup
import app.clicks.BasePopup
import app.clicks.InfoPopup
import utils.LogUtils
import java.util.LinkedList
import java.util.Queue

@Keep
internal class FiamManagerImpl(
    inHeadlessInAppMessaging: FirebaseInAppMessaging,
    inApplication: Application

    ) :
    InAppDisplayBase(inApplication) {


    /**
     * Messages waiting to be shown; tryToShowFiam polls the head only when no message is current.
     */
    private val mFiamQueue: Queue<InAppMessage> = LinkedList()
    /** The callbacks of each queued message, in the same order; taken when the message is. */
    private val mCallbacksQueue: Queue<FirebaseInAppMessagingDisplayCallbacks?> = LinkedList()

    private val mApplication: Application = inApplication
    private val TAG = LogUtils.makeLogTag(this, "🔥","🔥")
    private val mHeadlessInAppMessaging: FirebaseInAppMessaging = inHeadlessInAppMessaging
    /**
     * Binding and unbinding compare this name, by substring, against each activity's
     * localClassName.
     */
    private var mCurrentlyBoundActivityName: String? = null
    private var mCurrentlyBoundActivity: Activity?=  null
    /**
     * The message being shown, or waiting while messages are suppressed; it survives dismissFiam
     * and is cleared only by finalizeFiam or when its type has no popup.
     */
    private var mCurrentInAppMessage: InAppMessage? = null
    /**
     * Callbacks of the current message, cleared at the end of every dismissFiam.
     */
    private var mFirebaseDisplayCallback: FirebaseInAppMessagingDisplayCallbacks? = null
    private var mCurrentFiamPopup: BasePopup? = null
    /**
     * Handed to every popup; when invoked it finalizes on the bound activity, and it does nothing
     * when no activity is bound.
     */
    private val mFiamFinalizeListener: () -> Unit = {
        mCurrentlyBoundActivity?.let { activity ->
            finalizeFiam(activity)
        }
    }

    companion object {
        /**
         * Built on first access from FirebaseInAppMessaging.getInstance() and an object cast to
         * Application; getInstance and getInstance2 both return this one instance.
         */
        private val instance: FiamManagerImpl by lazy {
            FiamManagerImpl(
                FirebaseInAppMessaging.getInstance(),
                m3.f_2.c().run {

                    run { a() }
                    a
                } as Application)
        }

        internal fun getInstance() = instance

        @JvmStatic
        fun getInstance2() = instance

        /** Runs the popups' finalize listener of [manager]; returns Unit, for callers that want a value. */
        @JvmStatic
        fun finalizeFiamListener(manager: FiamManagerImpl): Any = manager.mFiamFinalizeListener()

        /** Loads the current popup once the activity's content view is laid out. */
        @JvmStatic
        fun postShowPopup(activity: Activity, manager: FiamManagerImpl) {
            // Does nothing when the activity has no content view or no popup is current.
            activity.findViewById<View>(android.R.id.content)?.post { manager.mCurrentFiamPopup?.load() }
        }
    }


    /**
     * Picks the message's image by type, requests it ahead of display when it is valid, and
     * returns it, possibly null, for the popup constructor.
     */
    private fun extractImageDataAndPreload(inAppMessage: InAppMessage): MessageContent? {

        val orientation = mApplication.resources.configuration.orientation
        var imageData: MessageContent? = null


        when (inAppMessage.messageType) {
            MessageType.BANNER -> {
                imageData = (inAppMessage as BannerMessage).image
            }
            MessageType.CARD -> {
                val cardMessage = inAppMessage as CardMessage
                val portraitImageData = cardMessage.portraitImage
                val landscapeImageData = cardMessage.landscapeImage
                // Prefer the image for the current orientation, fall back to the other one.
                imageData = if (if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        ImageUtils.isValidImage(portraitImageData)
                    } else {
                        !ImageUtils.isValidImage(landscapeImageData)
                    }) {
                    portraitImageData
                } else {
                    landscapeImageData
                }

            }
            MessageType.IMAGE_ONLY -> {
                imageData = (inAppMessage as ImageOnlyMessage).image
            }
            MessageType.MODAL -> {
                imageData = (inAppMessage as ModalMessage).imageData()
            }
            else -> {
                imageData = inAppMessage.imageData()
            }
        }
        // Only a valid, non-null image is requested: its text is set as field c of the request
        // built from the application, and that request is passed to b of the object T0.a_2.a
        // returns.
        if ((ImageUtils.isValidImage(imageData) && (imageData != null ))) {
            val mApplication = mApplication
            val imageUrl = imageData.text
            val bitmapLoader = T0.a_2.a(mApplication)
            val imageRequest = with(d1.h_2(mApplication)) {
                c = imageUrl
                a()
            }


            bitmapLoader.b(imageRequest)
        }

        return  imageData
    }

    /**
     * The message is queued first. It shows now only if an activity is bound, otherwise on the
     * next onActivityResumed. Its callbacks are queued with it and become current with it.
     */
    override fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        super.displayMessage(inAppMessage, callbacks)

        with(mFiamQueue) {
            add(inAppMessage)
        }

        // The image request starts at queue time, even with no activity bound, and is made again
        // when the popup is built.
        extractImageDataAndPreload(inAppMessage)
        // The two queues stay paired only because every add to mFiamQueue is matched by exactly
        // one add here, both in this method and in testMessage.
        mCallbacksQueue.add(callbacks)
        mCurrentlyBoundActivity?.let { activity ->
            tryToShowFiam(activity)
        }

    }

    /**
     * Queues like displayMessage but skips the base call and the early image request; null
     * callbacks are accepted, and dismissFiam then skips all impression handling.
     */
    fun testMessage(inAppMessage: InAppMessage, mFirebaseDisplayCallback: FirebaseInAppMessagingDisplayCallbacks?)
    {
        with(mFiamQueue) {
            add(inAppMessage)
        }
        mCallbacksQueue.add(mFirebaseDisplayCallback)
        mCurrentlyBoundActivity?.let { act ->
           tryToShowFiam(act)
        }}

    /**
     * Hides the popup, then settles the current callbacks, which must be a G3.DisplayCallbacksImpl
     * or the cast throws ClassCastException. With automatic data collection off, nothing is
     * recorded.
     */
    private fun dismissFiam() {

        // Make sure the pop-up has dismissed and call impression callbacks if it hasn't.
        if (mCurrentFiamPopup != null) {
            mCurrentFiamPopup?.hide()
            mCurrentFiamPopup = null
        }

        mFirebaseDisplayCallback?.let { displayCallbacks ->
            val callbacksImpl = displayCallbacks as G3.DisplayCallbacksImpl
            val loggingGate = callbacksImpl.dataCollectionHelper
            val loggingEnabled = loggingGate.isAutomaticDataCollectionEnabled()
            val message = callbacksImpl.inAppMessage
            if (loggingEnabled) {
                // The action built with index 0 is scheduled on io whenever data collection is on,
                // whether or not an impression is recorded.
                val finalAction = q5.b_2(1, G3.DisplayCallbacksAction(callbacksImpl, 0))
                val alreadyDone = callbacksImpl.wasImpressed
                val schedulers = callbacksImpl.schedulers
                // Checking wasImpressed keeps an impression already recorded for these callbacks
                // from being stored a second time.
                if (!alreadyDone) {
                    if (loggingGate.isAutomaticDataCollectionEnabled() && !callbacksImpl.wasImpressed) {
                        val recordAction = q5.b_2(1, G3.DisplayCallbacksAction(callbacksImpl, 1))
                        val messageId = message.campaignMetadata.campaignId
                        // Build the record with the current time and the message id.
                        val recordBuilder = f4.CampaignImpression.newBuilder()
                        val now = System.currentTimeMillis()
                        recordBuilder.copyOnWrite()
                        f4.CampaignImpression.setImpressionTimestampMillis(recordBuilder.instance, now)
                        recordBuilder.copyOnWrite()
                        f4.CampaignImpression.setCampaignId(recordBuilder.instance, messageId)
                        val record = recordBuilder.build()
                        val recordStore = callbacksImpl.impressionStorageClient
                        val storedRecords = recordStore.getAllImpressions()
                        val emptyRecords = G3.ImpressionStorageClient.EMPTY_IMPRESSIONS
                        ObjectHelper.requireNonNull(emptyRecords, "item is null")
                        val records = storedRecords.d(h5.g.a(emptyRecords))
                        val storeRecord = q5.d_2(records, G3.StoreImpressionFunction(recordStore, 1, record), 2)
                        val emptyAction = Functions.EMPTY_ACTION
                        var storeCompletable: h5.a_2 = q5.f_2(storeRecord, E3.StoreFailureHandler(2), emptyAction).b(E3.StoreFailureHandler(3))
                        // Only a message triggered by ON_FOREGROUND also updates the rate limits
                        // with appForegroundRateLimit; that update is combined ahead of the
                        // impression store.
                        if (callbacksImpl.triggeringEvent == "ON_FOREGROUND") {
                            val limiter = callbacksImpl.rateLimiterClient
                            val storedLimits = limiter.getRateLimits()
                            val emptyLimits = G3.RateLimiterClient.EMPTY_RATE_LIMITS
                            ObjectHelper.requireNonNull(emptyLimits, "item is null")
                            val limits = storedLimits.d(h5.g.a(emptyLimits))
                            val updateLimits = q5.d_2(limits, G3.IncrementRateLimitFunction(limiter, callbacksImpl.appForegroundRateLimit, 0), 2)
                            val limitCompletable = q5.f_2(updateLimits, E3.StoreFailureHandler(2), emptyAction).b(E3.StoreFailureHandler(3))
                            storeCompletable = q5.b_2(0, arrayOf<h5.a_2>(q5.d_2(limitCompletable), storeCompletable))
                        }
                        val recordChain = q5.b_2(0, arrayOf<h5.a_2>(storeCompletable, recordAction))
                        val fullChain = q5.b_2(0, arrayOf<h5.a_2>(recordChain, q5.b_2(1, G3.DisplayCallbacksAction(callbacksImpl, 2))))
                        // The whole chain, ending with the action built with index 2, runs on
                        // schedulers.io rather than on the calling thread.
                        G3.DisplayCallbacksImpl.runOn(s5.d_2(1, fullChain), schedulers.io)
                    } else if (!message.campaignMetadata.isTestMessage) {
                        loggingGate.isAutomaticDataCollectionEnabled()
                    }
                }
                G3.DisplayCallbacksImpl.runOn(s5.d_2(1, finalAction), schedulers.io)
            } else if (!message.campaignMetadata.isTestMessage) {
                loggingGate.isAutomaticDataCollectionEnabled()
            }
        }
            // Cleared whether or not anything was logged, so a second dismissFiam for the same
            // message touches no callbacks.
            mFirebaseDisplayCallback = null
    }

    /**
     * The message is cleared after dismissFiam, so the following tryToShowFiam polls the next
     * queued pair instead of showing this one again.
     */
    private fun finalizeFiam(activity: Activity) {
        dismissFiam()
        mCurrentInAppMessage = null
        tryToShowFiam(activity)
    }

    private fun tryToShowFiam(inActivity: Activity) {
        // Only one popup exists at a time; while one does, new messages wait in the queue.
        if (mCurrentFiamPopup != null) {
            return
        }

            // The empty let returns Unit, so run executes only when no message is current. The
            // next message and its callbacks are then polled together, and both are null when the
            // queue is empty.
            mCurrentInAppMessage?.let {

            }?:run {
                mCurrentInAppMessage = with(mFiamQueue) { poll() }
                mFirebaseDisplayCallback = mCallbacksQueue.poll()
            }

        // When mHeadlessInAppMessaging.areMessagesSuppressed() is true the message stays current without a popup and is
        // retried on a later call.
        if (!mHeadlessInAppMessaging.areMessagesSuppressed()) {

            mCurrentInAppMessage?.let { inAppMessage ->

                when (inAppMessage.messageType) {
                    MessageType.BANNER -> {
                        mCurrentFiamPopup = InfoPopup(
                            inAppMessage as BannerMessage,
                            extractImageDataAndPreload(inAppMessage),
                            inActivity,
                            mFiamFinalizeListener
                        )
                    }

                    MessageType.MODAL -> {
                        mCurrentFiamPopup = ActionsPopup(
                            inAppMessage as ModalMessage,
                            extractImageDataAndPreload(inAppMessage),
                            inActivity,
                            mFiamFinalizeListener
                        )
                    }

                    MessageType.IMAGE_ONLY -> {
                        mCurrentFiamPopup = ActionsPopup(
                            inAppMessage as ImageOnlyMessage,
                            extractImageDataAndPreload(inAppMessage),
                            inActivity,
                            mFiamFinalizeListener
                        )

                    }

                    MessageType.CARD -> {
                        mCurrentFiamPopup = ActionsPopup(
                            inAppMessage as CardMessage,
                            extractImageDataAndPreload(inAppMessage),
                            inActivity,
                            mFiamFinalizeListener
                        )
                    }

                    else -> {
                        // No popup shows this type: it is dropped and the next queued message is
                        // tried.
                        mCurrentInAppMessage = null
                        // The recursion ends when the queue runs out, since poll then yields null
                        // and nothing is shown.
                        return tryToShowFiam(inActivity)
                    }

                }

                // Loading waits one second on the main looper, then is posted to the activity's
                // content view.
                Handler(Looper.getMainLooper()).postDelayed({
                    // If the popup was dismissed during the wait, mCurrentFiamPopup is null and
                    // load is skipped.
                    inActivity.findViewById<View>(android.R.id.content)?.post {
                        mCurrentFiamPopup?.load()
                    }
                }, 1000L)
            }
        }
    }

    private fun setCurrentlyBoundActivity(activity: Activity?) {
        activity?.let {
            // Name and reference are always set or cleared together.
            mCurrentlyBoundActivityName = activity.localClassName
            mCurrentlyBoundActivity = activity
        }?:run {
            mCurrentlyBoundActivityName = null
            mCurrentlyBoundActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the bound activity unbinds. The current message stays set, so it is shown again
        // when a qualifying activity is next resumed.
        if (mCurrentlyBoundActivityName?.contains(activity.localClassName) == true) {
            dismissFiam()
            removeCurrentlyBoundActivity()
            // bindToActivity registers this object again with setMessageDisplayComponent when a
            // qualifying activity binds.
            mHeadlessInAppMessaging.clearDisplayListener()
        }
    }

    private fun removeCurrentlyBoundActivity() {
        mCurrentlyBoundActivity = null
        mCurrentlyBoundActivityName = null
    }

    private fun bindToActivity(context: Activity) {
        // Only bind to activities whose theme defines the required attributes.
        val typedValue = TypedValue()
        // The third check passes only when the attribute resolves to a boolean whose data is
        // non-zero.
        if (w6.d_2.l(context, intArrayOf(2130968938)) || w6.d_2.l(context, intArrayOf(2130968945)) || (context.theme.resolveAttribute(2130969267, typedValue, true) && typedValue.type == TypedValue.TYPE_INT_BOOLEAN && typedValue.data != 0)) {
            // A new activity is bound only if its localClassName isn't already part of the bound
            // name; tryToShowFiam runs on every qualifying resume, whether or not the activity was
            // already bound.
            if ((mCurrentlyBoundActivityName == null) || !(mCurrentlyBoundActivityName!!.contains(context.localClassName)) ) {


                context.let {
                    mHeadlessInAppMessaging.setMessageDisplayComponent(this)
                    with(this) {
                        setCurrentlyBoundActivity(it)

                    }
                }
            }
            tryToShowFiam(context)
        }

    }

    override fun onActivityResumed(activity: Activity) {
        with(activity) {

                // Every resumed activity is offered for binding; bindToActivity decides whether it
                // qualifies.
                bindToActivity(this)
        }
    }
}
