/*
 * Acts as a function callback for the receipt screen and has two modes. Mode 0 takes an optional
 * JSON reply and schedules a one-shot alarm that later broadcasts to CardLoadAlarmReceiver. Any
 * other mode reads a payment result JSON and decides success or failure from the processor's
 * response code. It also maps the reported pay method to a card icon type and fills in the
 * receipt's date, total, texts, colours and action button. Both modes return Unit.
 */
package app.payment.fragments

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.fare.card.TransactionStatus
import codec.hex.AppContext
import com.gallavik.osm.App
import com.gallavik.osm.R
import com.gallavik.osm.buying.fragments.ReceiptFragment
import com.gallavik.osm.receiver.CardLoadAlarmReceiver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import v.PaymentMethodType

class ReceiptLoadCallback(
    val fragment: ReceiptFragment,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var ret = Unit
        when (mode) {
            0 -> {
                val json = p1 as JSONObject?
                if (json == null || json.length() == 0) return ret
                val sp = fragment.requireContext().getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE)
                if (!sp.getBoolean("after_purchase_notification_enabled", true)) return ret
                val delay = json.optInt("notification", -1)
                if (delay == -1) return ret
                val app = App.instance
                val ctx = AppContext.getContext()
                val am = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // notification holds seconds, so a value of 600 sets the alarm 600000 ms from now.
                val startAt = System.currentTimeMillis() + delay.toLong() * 1000

                val intent = Intent(ctx, CardLoadAlarmReceiver::class.java)
                // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent each
                // time, so a new alarm replaces any earlier pending one instead of adding another.
                val pendingIntent = PendingIntent.getBroadcast(
                    ctx, 1015186724, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                am.set(AlarmManager.RTC_WAKEUP, startAt, pendingIntent)
            }
            else -> {
                val json = p1 as JSONObject
                // A response_code under pspData counts as success below 50. A missing code
                // defaults to "055" and a missing object gives null, and both count as failure. A
                // non-numeric code throws NumberFormatException.
                val status =
                    if (json.optJSONObject("pspData")?.optJSONObject("moneris")?.optString("response_code", "055")?.toInt()
                            ?.let { it < 50 } == true) TransactionStatus.SUCCESS
                    else TransactionStatus.FAILURE
                val method = json.optInt("payMethod")
                // 7 is kept when no item matches the reported payMethod. Items 1 to 6 match codes
                // 0 to 5, so a payMethod of 2 selects item 3, and any item outside 1 to 7 throws.
                var payMethod = 7
                for (item in PaymentMethodType.values(payMethod)) {
                    if (when (item) {
                            1 -> 0
                            2 -> 1
                            3 -> 2
                            4 -> 3
                            5 -> 4
                            6 -> 5
                            7 -> -559038242
                            else -> throw NullPointerException()
                        } == method
                    ) {
                        payMethod = item
                        break
                    }
                }
                val bn = fragment.mBinding
                val date = Date()
                bn.dateText.text = if (Locale.FRENCH.language == Locale.getDefault().language) {
                    SimpleDateFormat("d MMMM yyyy", Locale.FRENCH).format(date)
                } else {
                    val day = SimpleDateFormat("d", Locale.ENGLISH).format(date).toInt()
                    // Days 11 to 13 of each hundred take "th"; otherwise the last digit picks the
                    // suffix, so 22 gives "nd" and 12 gives "th".
                    val suffix = when (if (day % 100 in 11..13) 0 else day % 10) {
                        1 -> "st"
                        2 -> "nd"
                        3 -> "rd"
                        else -> "th"
                    }
                    SimpleDateFormat("MMMM ", Locale.ENGLISH).format(date) + day +
                            suffix + SimpleDateFormat(" yyyy", Locale.ENGLISH).format(date)
                }
                bn.totalPriceText.text = fragment.viewModel.formatTotalPrice()
                // Failure uses icon type 2 and ReceiptClickHandler mode 0; success uses the mapped
                // payMethod icon and mode 1.
                if (status == TransactionStatus.FAILURE) {
                    fragment.updateCardIcon(null, 2)
                    fragment.applyColors(R.color.white, R.color.dark_red)
                    bn.titleText.text = fragment.getString(R.string.payment_failed)
                    bn.actionButton.text = fragment.getString(R.string.try_again)
                    bn.subtitleText.text = fragment.getString(R.string.an_error_occured_payment_not_received)
                    bn.actionButton.setOnClickListener(ReceiptClickHandler(fragment, 0))
                } else {
                    fragment.updateCardIcon(null, payMethod)
                    fragment.applyColors(R.color.black, R.color.dark_green)
                    bn.subtitleText.text = fragment.getString(R.string.your_payment_has_been_received)
                    bn.titleText.text = fragment.getString(R.string.payment_successful)
                    bn.actionButton.text = fragment.getString(R.string.ok)
                    bn.actionButton.setOnClickListener(ReceiptClickHandler(fragment, 1))
                }
                // When pspData is present, its moneris object goes to ReceiptPaymentResultHandler
                // with the mapped payMethod, and getJSONObject throws if that key is missing.
                // Otherwise each empty detail text is set to a dash.
                if (json.has("pspData")) {
                    val handler = ReceiptPaymentResultHandler(fragment, payMethod)
                    handler(json.getJSONObject("pspData").getJSONObject("moneris"))
                } else {
                    for (item in listOf(bn.detailText1, bn.detailText2, bn.detailText3, bn.detailText4))
                        if (item.text.isEmpty()) item.text = "-"
                }
            }
        }
        return ret
    }
}
