package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReviewManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences prefs = activity.getSharedPreferences("OSMQBEC", 0);

    @Test
    public void countsLoadsAndAsksNothingWithoutTheStoreApp() {
        ReviewManager manager = new ReviewManager(activity);

        for (int i = 0; i < 3; i++) {
            manager.requestReview();
        }
        ShadowLooper.idleMainLooper();

        assertEquals(3, prefs.getInt("GPLAY_REVIEW_TOTAL_LOAD_COMPLETED", 0));
        assertEquals(0, prefs.getInt("GPLAY_REVIEW_LAST_VERSION", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void asksAtMostOncePerVersion() {
        prefs.edit().putInt("GPLAY_REVIEW_TOTAL_LOAD_COMPLETED", 9).putInt("GPLAY_REVIEW_LAST_VERSION", 696).apply();

        new ReviewManager(activity).requestReview();
        ShadowLooper.idleMainLooper();

        assertEquals(10, prefs.getInt("GPLAY_REVIEW_TOTAL_LOAD_COMPLETED", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
