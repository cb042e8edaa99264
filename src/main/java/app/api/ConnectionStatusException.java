/*
 * StatusException subtype that adds no state; the Status goes straight to the parent.
 */
package app.api;

import com.google.android.gms.common.api.Status;

public final class ConnectionStatusException extends StatusException {
    public ConnectionStatusException(Status status) {
        super(status);
    }
}
