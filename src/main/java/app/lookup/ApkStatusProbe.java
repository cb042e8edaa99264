package app.lookup;

import android.content.Context;

/**
 * Returns an int status for a context and string, with an optional flag.
 */
public interface ApkStatusProbe {
    int queryStatus(Context context, String str);

    int queryStatusWithFlag(Context context, String str, boolean z);
}
