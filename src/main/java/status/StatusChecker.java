package status;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** play-services-basement's DynamiteModule version probes: the local version, and the remote one. */
public final class StatusChecker {
    private StatusChecker() {
    }

    public static int check(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    public static int check(Context context, String moduleId, boolean forceStaging) {
        return DynamiteModule.zza(context, moduleId, forceStaging);
    }
}
