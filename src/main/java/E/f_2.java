package E;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** The code's name for androidx core's ActivityCompat: d is shouldShowRequestPermissionRationale. */
public final class f_2 {
    private f_2() {
    }

    public static boolean d(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
