/*
 * Pairs default methods so that each forwards to its partner: queryStatus goes with the
 * two-argument checkStatus, and queryStatusWithFlag goes with the three-argument checkStatus, so
 * callers can use either name.
 */
package app.lookup;

import android.content.Context;

public interface ApkStatusProbe {
    // Each implementation gives one name of each pair: queryStatus or checkStatus.
    default int queryStatus(Context context, String str) {
        return checkStatus(context, str);
    }

    default int queryStatusWithFlag(Context context, String str, boolean z) {
        return checkStatus(context, str, z);
    }

    default int checkStatus(Context context, String str) {
        return queryStatus(context, str);
    }

    default int checkStatus(Context context, String str, boolean z) {
        return queryStatusWithFlag(context, str, z);
    }
}
