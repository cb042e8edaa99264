package checks;

import com.google.android.gms.common.internal.Preconditions;

/** The code's name for play-services' Preconditions.checkNotNull. */
public final class ContextCheck {
    private ContextCheck() {
    }

    public static <T> T check(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
