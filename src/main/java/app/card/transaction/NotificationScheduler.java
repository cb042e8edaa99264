package app.card.transaction;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

import app.review.NotificationType;

import com.gallavik.osm.receiver.MonthlyAlarmReceiver;

/**
 * A merged class. Built from a context (kind 8), it sets the alarm behind a scheduled notification: the
 * monthly notification is MonthlyAlarmReceiver's alarm (request code 463555682), which the receiver
 * cancels and then schedules again. Built from a client, it is the Play review manager: it holds the
 * review service client and the main-thread handler that review results are delivered on.
 */
public final class NotificationScheduler {
    public final Context context;
    public final int kind;
    public final Object client;
    public final Object handler;

    public NotificationScheduler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.client = null;
        this.handler = null;
    }

    public NotificationScheduler(Object client) {
        this.context = null;
        this.kind = 0;
        this.client = client;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Sets the alarm for the given type at atMillis, or one month from now when it is null. */
    public final void schedule(NotificationType type, Long atMillis) {
        if (type != NotificationType.MONTHLY_NOTIFICATION) {
            return;
        }
        long triggerAt;
        if (atMillis != null) {
            triggerAt = atMillis;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, 1);
            triggerAt = calendar.getTimeInMillis();
        }
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this.context, 463555682, new Intent(this.context, MonthlyAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent);
    }
}
