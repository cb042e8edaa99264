// Stands in for Play review's internal error-text table (com.google.android.play.core.review.model.zza),
// keyed by the served ReviewErrorCode values.
package review.model;

import com.google.android.play.core.review.model.ReviewErrorCode;

import java.util.HashMap;

public final class ReviewErrors {
    /** Advice per error code. */
    public static final HashMap errorMessages = new HashMap();
    /** Constant name per error code, the anchor in the ReviewErrorCode reference page. */
    public static final HashMap errorNames = new HashMap();

    static {
        errorMessages.put(ReviewErrorCode.PLAY_STORE_NOT_FOUND, "The Play Store app is either not installed or not the official version.");
        errorMessages.put(ReviewErrorCode.INVALID_REQUEST, "Call first requestReviewFlow to get the ReviewInfo.");
        errorMessages.put(ReviewErrorCode.INTERNAL_ERROR, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        errorNames.put(ReviewErrorCode.PLAY_STORE_NOT_FOUND, "PLAY_STORE_NOT_FOUND");
        errorNames.put(ReviewErrorCode.INVALID_REQUEST, "INVALID_REQUEST");
        errorNames.put(ReviewErrorCode.INTERNAL_ERROR, "INTERNAL_ERROR");
    }

    private ReviewErrors() {
    }
}
