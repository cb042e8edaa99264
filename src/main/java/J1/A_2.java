/*
 * Runs null checks through play-services' Preconditions. Each method returns the reference
 * unchanged when it is not null and throws NullPointerException otherwise; j uses
 * String.valueOf(errorMessage) as the message.
 */
package J1;

import com.google.android.gms.common.internal.Preconditions;

/** The code's name for play-services' Preconditions: i and j are checkNotNull. */
public final class A_2 {
    private A_2() {
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T j(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
