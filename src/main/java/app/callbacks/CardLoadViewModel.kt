/*
 * Holds the observable title, message, card number, card data and read state of a card read,
 * together with the mode 0 CardLoadCallback that starts the chain of replies. CardLoadCallback
 * moves the state forward and calls showError or onReadComplete, which set the final state and the
 * texts shown for it.
 */
package app.callbacks

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.B_2
import androidx.lifecycle.ViewModel
import com.gallavik.osm.receiver.CardLoadAlarmReceiver
import org.json.JSONObject
import ui.card.CardReadState

class CardLoadViewModel(val context: Context) : ViewModel() {

    /** Set when the card details could not be fetched for lack of a connection (FareOfferCallback); sent as inErrorServer. */
    @JvmField var isLoading: Boolean = false
    /** Set once an operation was sent to the card (FareOfferCallback); sent as farePendingWrote, then cleared. */
    @JvmField var isCancelled: Boolean = false

    @JvmField val title = B_2("")
    @JvmField val message = B_2("")
    /**
     * Starts at NO_ACTION. CardLoadCallback and the methods below move it to READ_CARD,
     * READ_CARD_CONTENT_AQUIRED, READ_CARD_SUCCESS, READ_CARD_WARN or READ_CARD_FAILED.
     */
    @JvmField val state: B_2<CardReadState> = B_2(CardReadState.NO_ACTION)
    @JvmField val cardNumber = B_2("")
    @JvmField val cardData: B_2<JSONObject> = B_2(JSONObject())

    @JvmField val pollInterval: Long = 300L
    /**
     * Delay in milliseconds before the TaskRunnable posted by CardLoadCallback mode 0 runs.
     */
    val retryDelay: Long = 1000L

    /**
     * Mode 0 handler for the reply to the first read, bound to this view model.
     */
    @JvmField val responseHandler = CardLoadCallback(this, 0)

    /**
     * Maps an error code to a state and two string resources. -102 and -114 share the warning
     * texts. Any code without a case, such as the -1 that CardLoadCallback produces on a parsing
     * failure, gets the generic failure texts.
     */
    fun showError(code: Int) {
        when (code) {
            -100 -> {
                state.i(CardReadState.READ_CARD_FAILED)
                message.i(context.getString(2131951849))
                title.i(context.getString(2131951850))
            }
            -102 -> {
                state.i(CardReadState.READ_CARD_WARN)
                message.i(context.getString(2131951919))
                title.i(context.getString(2131951920))
            }
            -107 -> {
                state.i(CardReadState.READ_CARD_FAILED)
                message.i(context.getString(2131951905))
                title.i(context.getString(2131951906))
            }
            -114 -> {
                state.i(CardReadState.READ_CARD_WARN)
                message.i(context.getString(2131951919))
                title.i(context.getString(2131951920))
            }
            -99 -> {
                state.i(CardReadState.READ_CARD_FAILED)
                message.i(context.getString(2131952173))

                // For -99, the pending CardLoadAlarmReceiver broadcast is also cancelled, using
                // the same request code and intent as CardLoadCallback mode 2.
                val alarmManager = context.getSystemService(
                    Context.ALARM_SERVICE
                ) as AlarmManager
                val alarmPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1015186724,
                    Intent(
                        context,
                        CardLoadAlarmReceiver::class.java
                    ),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                alarmManager.cancel(alarmPendingIntent)
                title.i(context.getString(2131952174))
            }
            else -> {
                state.i(CardReadState.READ_CARD_FAILED)
                message.i(context.getString(2131951856))
                title.i(context.getString(2131951857))
            }
        }
    }

    fun onReadComplete(responseBody: JSONObject?, errorBody: JSONObject?) {
        // The state is set before posting, so CardLoadCallback modes 0 and 1 ignore any reply that
        // arrives before the deferred task runs.
        state.i(CardReadState.READ_CARD_SUCCESS)
        val handler = Handler(Looper.getMainLooper())
        // A zero delay still queues the task on the main looper, so it runs after the current call
        // returns, not inside it. DeferredTask receives the error body ahead of the response body.
        handler.postDelayed(
            DeferredTask(
                this,
                handler,
                errorBody,
                responseBody,
                0
            ),
            0L
        )
    }
}
