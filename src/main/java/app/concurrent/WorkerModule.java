/*
 * Each getException call wraps the given Status in a new StatusException; kind is only stored.
 */
package app.concurrent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

import app.api.StatusException;

/** Kind 4: maps a failed Status to the app's StatusException (the API client's default mapper). */
public final class WorkerModule implements StatusExceptionMapper {
    public final int kind;

    public WorkerModule(int kind) {
        this.kind = kind;
    }

    @Override
    public Exception getException(Status status) {
        // The exception is returned, not thrown, and the caller decides what to do with it.
        return new StatusException(status);
    }
}
