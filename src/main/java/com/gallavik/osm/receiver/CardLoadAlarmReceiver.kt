/*
 * Posts a high-priority alert notification when this broadcast arrives, unless the
 * "after_purchase_notification_enabled" flag in the "OSMQBEC" preferences is false; a missing flag
 * counts as enabled. On Android O and later it registers the channel before building the
 * notification, and tapping the notification opens ReadInviteActivity.
 */
package com.gallavik.osm.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import notificationchannel.NotificationChannels
import com.gallavik.osm.R
import com.gallavik.osm.readinvite.ReadInviteActivity

class CardLoadAlarmReceiver : BroadcastReceiver() {

    @JvmField
    val channelId: String = "CARD_LOAD_WARN"

    override fun onReceive(context: Context, intent: Intent) {
        val sharedPref = context.getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE)
        sharedPref.getBoolean("after_purchase_notification_enabled", true)

        if (!context.getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE)
                .getBoolean("after_purchase_notification_enabled", true)
        ) return
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android O and later drop notifications posted to a channel that was never created, so
        // the channel is registered before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.init()
            nm.createNotificationChannel(NotificationChannels.channel(channelId))
        }
        val nextTripActivity = Intent(context, ReadInviteActivity::class.java)
        // If ReadInviteActivity is already in the task, these flags bring that instance to the
        // front and clear the activities above it instead of stacking a new copy.
        nextTripActivity.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent =
            PendingIntent.getActivity(context, 0, nextTripActivity, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.exclamation_mark_cz_v2).setContentTitle(context.getString(R.string.car_loading_alert_title)).setContentText(context.getString(
            R.string.car_loading_alert_message)).setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(pendingIntent).setAutoCancel(true)

        // The fixed id 2 makes each new alert replace the previous one rather than pile up, and
        // auto-cancel removes it once tapped.
        nm.notify(2, builder.build())
    }
}
