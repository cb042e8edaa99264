/*
 * Routes the JSON replies of card read requests by the mode fixed at construction. Each reply
 * either moves the view model's shared state forward, chains a further request, finishes the read
 * or reports an error. Mode 0 answers the first read and schedules a TaskRunnable on the main
 * thread. Mode 1 handles card contents and, when a network transport is present, asks ApiClient
 * for card details through a FareOfferCallback. Mode 2 sends a readCard request, answered by a
 * mode 3 instance, and cancels the pending CardLoadAlarmReceiver broadcast. Checks on the view
 * model's state make repeated replies do nothing, and errors end in viewModel.showError.
 */
package app.callbacks

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import app.fare.card.Card
import com.gallavik.osm.receiver.CardLoadAlarmReceiver
import app.ccm.Configuration
import org.json.JSONObject
import fiam.TaskRunnable
import transit.ApiClient
import ui.card.CardReadState

/**
 * Handles the responses of the card read requests; [mode] selects which request this instance answers.
 */
class CardLoadCallback(
    val viewModel: CardLoadViewModel,
    val mode: Int
) : Configuration {

    /**
     * Always builds a mode 2 instance, so callers of this form get the readCard-and-cancel-alarm
     * handling.
     */
    constructor(
        viewModel: CardLoadViewModel,
        firstValue: String,
        secondValue: String,
        thirdValue: String
    ) : this(viewModel, 2)

    override fun onResponse(
        responseCode: Int,
        responseBody: JSONObject?,
        errorBody: JSONObject?
    ) {
        // A mode other than 0, 1 or 2 reaches the else branch, which handles the mode 3 instance
        // created at the readCard call.
        when (mode) {
            0 -> viewModel.apply {
                // Only response code 972 is acted on in this mode; any other code is ignored and
                // the state is left as it is.
                if (responseCode == 972) {
                    // A reply that comes after the read already succeeded, or that carries an
                    // error body, is dropped so the read is not restarted.
                    if (state.d() == CardReadState.READ_CARD_SUCCESS || errorBody != null)
                        return
                    state.i(CardReadState.READ_CARD)
                    // Inside apply, this is the view model. The TaskRunnable therefore gets the
                    // response body, the value 1 and the view model, and runs on the main thread
                    // after retryDelay, 1000 ms.
                    Handler(Looper.getMainLooper()).postDelayed(
                        TaskRunnable(responseBody, 1, this),
                        this.retryDelay
                    )
                }
            }
            1 -> {
                val state = viewModel.state
                val current = state.d()
                val acquired = CardReadState.READ_CARD_CONTENT_AQUIRED
                // Guards against duplicate replies: once the state is READ_CARD_CONTENT_AQUIRED or
                // READ_CARD_SUCCESS, the reply is ignored.
                if (current != acquired && state.d() != CardReadState.READ_CARD_SUCCESS) {
                    val errorCode: Int = if (responseBody != null) {
                        // The state is set before any parsing, so a second reply that arrives
                        // while this one is handled fails the check above, even if this one later
                        // throws.
                        state.i(acquired)
                        try {
                            // Contents that already hold the fixed area need no further lookup
                            if (responseBody.has("cardContents") &&
                                responseBody.getJSONObject("cardContents").has("FixedArea")
                            ) {
                                // Passes an empty JSONObject as the error body; onReadComplete
                                // then sets the state to READ_CARD_SUCCESS.
                                viewModel.onReadComplete(responseBody, JSONObject())
                                return
                            }
                            // Building the Card or reading a missing JSON key can throw; the catch
                            // below turns that into error code -1.
                            val card = Card(responseBody, ArrayList<Any?>())
                            val context = viewModel.context
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetwork: Network? = connectivityManager.activeNetwork
                            // With no active network, no capabilities, or none of the four listed
                            // transports, control falls through to the offline completion below.
                            if (activeNetwork != null) {
                                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                                if (capabilities != null && (
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                                        )
                                ) {
                                    // This uses FareOfferCallback mode 0; the else branch makes
                                    // the same call with mode 1.
                                    ApiClient.getInstance().fetchCardDetails(
                                        card.identifier,
                                        FareOfferCallback(viewModel, card, responseBody, 0)
                                    )
                                    return
                                }
                            }
                            // Offline: complete with the contents read from the card only
                            viewModel.onReadComplete(responseBody, JSONObject())
                            return
                        } catch (e: Exception) {
                            // This branch yields -1. showError has no case for -1, so the generic
                            // failure texts are shown.
                            e.message
                            -1
                        }
                    } else {
                        // When neither body is present, the reply is ignored and the state keeps
                        // its current value.
                        if (errorBody == null)
                            return
                        // getInt and getString throw JSONException when errorCode or description
                        // is missing. This branch is outside the try, so that exception propagates
                        // out of onResponse.
                        val code = errorBody.getInt("errorCode")
                        errorBody.getString("description")
                        code
                    }
                    viewModel.showError(errorCode)
                }
            }
            2 -> {
                // Only code 986 is handled in mode 2; other codes are ignored.
                if (responseCode == 986) {
                    if (errorBody == null) {
                        // Chains the next request. Its reply comes back to a new mode 3 instance,
                        // which the else branch below handles.
                        ApiClient.getInstance().readCard(true, CardLoadCallback(viewModel, 3))
                        val context = viewModel.context
                        val alarmManager = context.getSystemService(
                            Context.ALARM_SERVICE
                        ) as AlarmManager
                        // Uses the same request code and CardLoadAlarmReceiver intent as
                        // CardLoadViewModel.showError, so both match one broadcast. cancel removes
                        // any alarm registered with a matching PendingIntent.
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
                    } else {
                        val errorCode = errorBody.getInt("errorCode")
                        errorBody.getString("description")
                        viewModel.showError(errorCode)
                    }
                }
            }
            else -> {
                // Unlike mode 1, there is no state guard or connectivity check here. A reply with
                // a body and no error body always requests card details, with FareOfferCallback in
                // mode 1.
                val errorCode: Int = if (errorBody == null && responseBody != null) {
                    try {
                        val card = Card(responseBody, ArrayList<Any?>())
                        ApiClient.getInstance().fetchCardDetails(
                            card.identifier,
                            FareOfferCallback(viewModel, card, responseBody, 1)
                        )
                        return
                    } catch (e: Exception) {
                        e.message
                        -1
                    }
                } else {
                    if (errorBody == null)
                        return
                    val code = errorBody.getInt("errorCode")
                    errorBody.getString("description")
                    code
                }
                viewModel.showError(errorCode)
            }
        }
    }
}
