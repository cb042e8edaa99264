// Stands in for Play review's ReviewException as the app builds it, from a Status (the served
// class takes only an error code).
package review.client;

import com.google.android.gms.common.api.Status;

import app.api.StatusException;

public final class ReviewException extends StatusException {
    public ReviewException(Status status) {
        super(status);
    }
}
