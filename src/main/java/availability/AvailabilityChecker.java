package availability;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** The code's name for play-services' availability check: DEFAULT is GoogleApiAvailabilityLight's instance. */
public final class AvailabilityChecker {
    public static final GoogleApiAvailabilityLight DEFAULT = GoogleApiAvailabilityLight.getInstance();

    private AvailabilityChecker() {
    }
}
