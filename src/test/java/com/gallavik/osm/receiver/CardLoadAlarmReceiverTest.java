/*
 * Calls CardLoadAlarmReceiver.onReceive directly with an empty Intent and inspects what it posts,
 * through Robolectric's NotificationManager shadow. With nothing stored, it posts the card-load
 * reminder on the CARD_LOAD_WARN channel, and tapping the reminder opens ReadInviteActivity. When
 * the after-purchase switch in the "OSMQBEC" preferences is off, nothing is posted.
 */
package com.gallavik.osm.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.gallavik.osm.R;
import com.gallavik.osm.readinvite.ReadInviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class CardLoadAlarmReceiverTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every notification posted through the system NotificationManager, so the
     * tests can read them back by id.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void theAlarmRemindsToLoadTheCardAndOpensTheReadInvite() {
        new CardLoadAlarmReceiver().onReceive(context, new Intent());

        // Looked up by id 2, the id under which the receiver posts this reminder.
        Notification notification = notifications.getNotification(2);
        assertEquals("CARD_LOAD_WARN", notification.getChannelId());
        assertEquals(context.getString(R.string.car_loading_alert_title),
                shadowOf(notification).getContentTitle().toString());
        // The notification's content intent must target ReadInviteActivity, so tapping the
        // reminder opens the read invite.
        assertEquals(ReadInviteActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theAfterPurchaseSwitchTurnedOffPostsNothing() {
        // apply is enough here: it updates the in-memory preferences at once, and the receiver
        // reads the same file by name.
        context.getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE).edit()
                .putBoolean("after_purchase_notification_enabled", false).apply();

        new CardLoadAlarmReceiver().onReceive(context, new Intent());

        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
