package app.coroutines;

import kotlinx.coroutines.JobSupportKt;

/** Job completion states under the names the code uses (kotlinx JobSupportKt). */
public final class ResultUtils {
    public static final Object UNDECIDED = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private ResultUtils() {
    }

    public static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
