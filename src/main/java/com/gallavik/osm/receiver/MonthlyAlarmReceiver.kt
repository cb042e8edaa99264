/*
 * When this alarm fires, it first cancels its own pending alarm. Then, if
 * "monthly_notification_enabled" in "OSMQBEC" is true (the default), it hands the next monthly
 * notification to NotificationScheduler.
 */
package com.gallavik.osm.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.card.transaction.NotificationScheduler
import app.review.NotificationType

class MonthlyAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val sharedPref = context.getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE)
        var scheduler = NotificationScheduler(context, 8)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The cancel below only matches an alarm whose PendingIntent has this same request code
        // and an equal intent for this receiver.
        val alarmIntent = PendingIntent.getBroadcast(
            context,
            463555682,
            Intent(context, MonthlyAlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The cancel runs before the enabled check, so turning the setting off still leaves no
        // alarm pending.
        alarmManager.cancel(alarmIntent)
        if (!sharedPref.getBoolean("monthly_notification_enabled", true)) return

        scheduler.schedule(NotificationType.MONTHLY_NOTIFICATION,null)
    }
}
