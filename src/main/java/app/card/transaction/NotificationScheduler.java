/*
 * The constructor that built the object decides which fields hold values: only the context
 * constructor sets context, which schedule needs, and only the client and module constructors set
 * client and handler. start fills pendingKey, pendingValue and the session id, which stay null
 * until it runs and are replaced together on each later call. schedule reads nothing but context
 * and its arguments, and hands the alarm to AlarmManager, which delivers it to
 * MonthlyAlarmReceiver.
 */
package app.card.transaction;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.UUID;

import app.review.NotificationType;

import com.gallavik.osm.receiver.MonthlyAlarmReceiver;

/**
 * A merged class. Built from a context (kind 8), it sets the alarm behind a scheduled notification: the
 * monthly notification is MonthlyAlarmReceiver's alarm (request code 463555682), which the receiver
 * cancels and then schedules again. Built from a client, it is the Play review manager: it holds the
 * review service client and the main-thread handler that review results are delivered on. Built
 * from a kind and a flag, it is the agent login session of the CCM layer: start opens a session
 * with a new id and a new RSA key pair (pendingKey the private key, pendingValue the public key,
 * both base64).
 */
public final class NotificationScheduler {
    public final Context context;
    public final int kind;
    public final Object client;
    public final Object handler;
    public String pendingKey;
    public String pendingValue;
    private String sessionId;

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
        // The handler is bound to the main looper, so whatever is posted to it runs on the main
        // thread, whichever thread built the object.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** In the in-app messaging component: a factory (kinds 3, 6) over a module (client) and a provider (handler). */
    public NotificationScheduler(Object module, int kind, Object provider) {
        this.context = null;
        this.kind = kind;
        this.client = module;
        this.handler = provider;
    }

    public NotificationScheduler(int kind, boolean unused) {
        this.context = null;
        this.kind = kind;
        this.client = null;
        this.handler = null;
    }

    public final String getSessionId() {
        return sessionId;
    }

    /** Opens a new agent session: a fresh id and key pair. */
    public final void start() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // The pair is 2048-bit RSA; the private key is encoded as PKCS#8 and the public one as
        // X.509 SubjectPublicKeyInfo, and NO_WRAP keeps each base64 text on one line.
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        this.pendingKey = Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.NO_WRAP);
        this.pendingValue = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        this.sessionId = UUID.randomUUID().toString();
    }

    /** Sets the alarm for the given type at atMillis, or one month from now when it is null. */
    public final void schedule(NotificationType type, Long atMillis) {
        // Every other type returns without setting anything.
        if (type != NotificationType.MONTHLY_NOTIFICATION) {
            return;
        }
        long triggerAt;
        if (atMillis != null) {
            triggerAt = atMillis;
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar clamps to the month's length: from 31 January the alarm falls on the last
            // day of February.
            calendar.add(Calendar.MONTH, 1);
            triggerAt = calendar.getTimeInMillis();
        }
        // The fixed request code together with FLAG_UPDATE_CURRENT yields the same PendingIntent
        // on every call, so set replaces the alarm already pending instead of adding a second one;
        // Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this.context, 463555682, new Intent(this.context, MonthlyAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes the
        // device when it fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent);
    }
}
