/*
 * Drives ReviewManager from a Robolectric activity and reads back the counters it keeps in the
 * OSMQBEC shared preferences. A review request shows up as a bound service connection on the
 * shadow application. The tests install or remove the store package and seed the load count and
 * last version to decide whether that binding should happen.
 */
package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ReviewManagerTest {

    /**
     * The preferences and the shadow application are taken once from this activity and reused for
     * every check in a test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences prefs = activity.getSharedPreferences("OSMQBEC", 0);
    private final ShadowApplication application = shadowOf((Application) RuntimeEnvironment.getApplication());

    /**
     * Registers a package under the store's package name with the shadow package manager. Without
     * it the manager must not bind, as the second test checks.
     */
    private void installStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
    }

    /**
     * Polls up to 50 times with a 20 ms sleep between checks, about one second in all, so a
     * connection made later still counts. It returns as soon as one appears.
     */
    private boolean reviewServiceBound() throws InterruptedException {
        for (int i = 0; i < 50 && application.getBoundServiceConnections().isEmpty(); i++) {
            Thread.sleep(20);
        }
        return !application.getBoundServiceConnections().isEmpty();
    }

    @Test
    public void theThirdLoadBindsTheStoreReviewService() throws InterruptedException {
        installStore();
        ReviewManager manager = new ReviewManager(activity);

        manager.requestReview();
        manager.requestReview();
        // After two calls nothing is bound yet; the count has to reach 3 first.
        assertTrue(application.getBoundServiceConnections().isEmpty());
        manager.requestReview();

        assertEquals(3, prefs.getInt("GPLAY_REVIEW_TOTAL_LOAD_COMPLETED", 0));
        assertTrue(reviewServiceBound());
    }

    @Test
    public void asksAtMostOncePerVersionAndNeverWithoutTheStore() throws InterruptedException {
        installStore();
        // A count of 9 becomes 10, past the third load, yet with GPLAY_REVIEW_LAST_VERSION already
        // at 696 no binding follows.
        prefs.edit().putInt("GPLAY_REVIEW_TOTAL_LOAD_COMPLETED", 9).putInt("GPLAY_REVIEW_LAST_VERSION", 696).apply();
        new ReviewManager(activity).requestReview();
        assertEquals(10, prefs.getInt("GPLAY_REVIEW_TOTAL_LOAD_COMPLETED", 0));
        assertTrue(!reviewServiceBound());

        shadowOf(activity.getPackageManager()).removePackage("com.android.vending");
        // Resetting the version alone would allow a request again, so removing the store package
        // above is what must keep the service unbound.
        prefs.edit().putInt("GPLAY_REVIEW_LAST_VERSION", 0).apply();
        new ReviewManager(activity).requestReview();
        assertTrue(!reviewServiceBound());
    }
}
