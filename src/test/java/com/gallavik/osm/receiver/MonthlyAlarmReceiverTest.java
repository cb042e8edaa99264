/*
 * Calls MonthlyAlarmReceiver.onReceive directly and reads what it sets on the AlarmManager through
 * Robolectric's shadow. Each call must schedule a wall-clock wake-up alarm about one month ahead
 * whose PendingIntent targets the receiver itself, so every firing sets the next one. When
 * monthly_notification_enabled is false in the "OSMQBEC" preferences, no alarm may remain.
 */
package com.gallavik.osm.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MonthlyAlarmReceiverTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void schedulesTheNextMonthlyReminderOneMonthAhead() {
        // The expected time is taken before onReceive runs, so a little real time passes between
        // it and the receiver's own reading. The one-minute tolerance below covers that gap. For
        // example, at 10:00:00 on 15 March, the trigger must fall within 60 seconds of 10:00:00 on
        // 15 April.
        Calendar inAMonth = Calendar.getInstance();
        inAMonth.add(Calendar.MONTH, 1);

        new MonthlyAlarmReceiver().onReceive(context, new Intent());

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // RTC_WAKEUP counts wall-clock time and wakes the device when the alarm fires.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(Math.abs(alarm.getTriggerAtMs() - inAMonth.getTimeInMillis()) < 60_000);
        // The saved intent must point back at MonthlyAlarmReceiver, which is what makes the
        // reminder repeat every month.
        assertEquals(MonthlyAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDisabledReminderLeavesNoAlarm() {
        // This first call leaves an alarm set. After the switch is turned off, the second call
        // must leave none, so it also has to remove the alarm the first call set.
        new MonthlyAlarmReceiver().onReceive(context, new Intent());
        context.getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE).edit()
                .putBoolean("monthly_notification_enabled", false).apply();

        new MonthlyAlarmReceiver().onReceive(context, new Intent());

        assertNull(alarms.getNextScheduledAlarm());
    }
}
