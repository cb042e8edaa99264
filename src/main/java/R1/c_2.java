/*
 * Lets a play-services version source be written as d and e. zza forwards to d for the local
 * module version, and zzb forwards to e for the remote one, passing forceStaging through. e
 * declares no checked exception, so R1.d_2 carries a LoadingException from zzb inside an
 * IllegalStateException.
 */
package R1;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * The code's name for play-services' DynamiteModule.VersionPolicy.IVersions: d is the local
 * version (zza), e the remote one (zzb).
 */
public interface c_2 extends DynamiteModule.VersionPolicy.IVersions {
    int d(Context context, String moduleId);

    int e(Context context, String moduleId, boolean forceStaging);

    @Override
    default int zza(Context context, String moduleId) {
        return d(context, moduleId);
    }

    @Override
    default int zzb(Context context, String moduleId, boolean forceStaging) {
        return e(context, moduleId, forceStaging);
    }
}
