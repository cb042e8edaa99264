/*
 * Checks the two switches of ParametersActivity through its binding. notificationsSwitch writes
 * misc_notification_enabled to the OSMQBEC preferences and turns suppression of Firebase in-app
 * messages on or off. soundSwitch sets or cancels an alarm, which the test sees through
 * ShadowAlarmManager. Each test starts from the switch states that a fresh activity shows.
 */
package com.gallavik.osm.burgerMenu.parameters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.binding.NotificationSettingsBinding;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ParametersActivityTest {

    @Test
    public void theMiscSwitchStoresItsChoiceAndSuppressesInAppMessages() {
        ParametersActivity activity = Robolectric.buildActivity(ParametersActivity.class).setup().get();
        NotificationSettingsBinding binding = activity.getMBinding();
        assertTrue(binding.notificationsSwitch.isChecked());
        assertFalse(FirebaseInAppMessaging.getInstance().areMessagesSuppressed());

        binding.notificationsSwitch.performClick();

        SharedPreferences prefs = activity.getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("misc_notification_enabled", true));
        assertTrue(FirebaseInAppMessaging.getInstance().areMessagesSuppressed());
        // A second activity shows the switch off, so the stored choice is read back when the
        // screen is created, not only kept in the view.
        assertFalse(Robolectric.buildActivity(ParametersActivity.class).setup().get()
                .getMBinding().notificationsSwitch.isChecked());
    }

    @Test
    public void theMonthlySwitchSetsAndCancelsTheMonthlyAlarm() {
        ParametersActivity activity = Robolectric.buildActivity(ParametersActivity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));

        // The first click leaves no scheduled alarm and the second brings one back, so each click
        // alternates between cancelling and setting the alarm.
        activity.getMBinding().soundSwitch.performClick();
        assertNull(alarms.getNextScheduledAlarm());
        activity.getMBinding().soundSwitch.performClick();
        assertNotNull(alarms.getNextScheduledAlarm());
    }
}
