/*
 * Stores one notification preference for each switch and carries out its effect straight away. The
 * index given to the constructor decides which preference this listener owns, so one class serves
 * every switch on the settings screen. onCheckedChanged writes the new state into the
 * SharedPreferences held by the helper's payload. It then acts on that state: it sets or cancels
 * the monthly alarm, or turns in-app message suppression on or off. The write uses apply, so later
 * reads see the new value at once while the disk write finishes in the background.
 */
package toggles;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.card.transaction.NotificationScheduler;
import app.push.messaging.PushMessageHelper;
import app.review.NotificationType;

import com.gallavik.osm.burgerMenu.parameters.ParametersActivity;
import com.gallavik.osm.receiver.MonthlyAlarmReceiver;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

/**
 * One settings switch: index 0 is the monthly reminder, 1 the after-purchase reminder, 2 the
 * miscellaneous (in-app) messages. A change is stored in the preferences; turning the monthly
 * reminder on asks for the notification permission where it is a runtime one and sets its alarm,
 * turning it off cancels the alarm; the miscellaneous switch suppresses in-app messages while off.
 */
public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Activity activity;
    public final PushMessageHelper helper;
    /**
     * Fixed at construction. Every value other than 0 and 1 falls to the default branch, so 2 and
     * any other number both act as the miscellaneous switch.
     */
    public final int index;

    public NotificationToggleListener(Activity activity, PushMessageHelper helper, int index) {
        this.activity = activity;
        this.helper = helper;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The helper's payload must be a SharedPreferences, or this cast throws ClassCastException
        // before any preference is written.
        SharedPreferences prefs = (SharedPreferences) helper.payload;
        switch (index) {
            case 0:
                prefs.edit().putBoolean("monthly_notification_enabled", isChecked).apply();
                if (isChecked) {
                    // requestPermissions returns at once and the user's answer reaches the
                    // activity later, so the scheduling below runs without waiting for it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        // Only ParametersActivity supplies its own request code, so its result
                        // handler can recognise the answer; any other activity gets code 0.
                        int requestCode = activity instanceof ParametersActivity ? ((ParametersActivity) activity).getRequestCode() : 0;
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
                    }
                    new NotificationScheduler(activity, 8).schedule(NotificationType.MONTHLY_NOTIFICATION, null);
                } else {
                    // AlarmManager.cancel removes only an alarm whose PendingIntent has this same
                    // request code and an equal intent aimed at MonthlyAlarmReceiver, so both must
                    // stay as they were when the alarm was set.
                    PendingIntent alarmIntent = PendingIntent.getBroadcast(activity, 463555682, new Intent(activity, MonthlyAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    ((AlarmManager) activity.getSystemService(Activity.ALARM_SERVICE)).cancel(alarmIntent);
                }
                return;
            case 1:
                prefs.edit().putBoolean("after_purchase_notification_enabled", isChecked).apply();
                return;
            default:
                prefs.edit().putBoolean("misc_notification_enabled", isChecked).apply();
                // Suppression is the inverse of the switch: checked lets in-app messages show,
                // unchecked hides them.
                FirebaseInAppMessaging.getInstance().setMessagesSuppressed(!isChecked);
                return;
        }
    }
}
