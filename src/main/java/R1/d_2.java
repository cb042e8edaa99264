/*
 * Runs a version policy written as g inside play-services' selectModule. The versions source is
 * adapted to c_2, g fills the a, b and c fields of a result, and those values are copied into the
 * fields that play-services reads.
 */
package R1;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * The code's name for play-services' DynamiteModule.VersionPolicy: g selects between the local and
 * the remote module; selectModule runs it and fills the result's real fields.
 */
public interface d_2 extends DynamiteModule.VersionPolicy {
    C2.s_2 g(Context context, String moduleId, c_2 versions);

    @Override
    default DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        c_2 probe;
        if (versions instanceof c_2) {
            probe = (c_2) versions;
        } else {
            // A plain IVersions is wrapped here. The checked LoadingException from zzb cannot pass
            // through e, so it travels inside an IllegalStateException instead.
            probe = new c_2() {
                @Override
                public int d(Context ctx, String id) {
                    return versions.zza(ctx, id);
                }

                @Override
                public int e(Context ctx, String id, boolean forceStaging) {
                    try {
                        return versions.zzb(ctx, id, forceStaging);
                    } catch (DynamiteModule.LoadingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            };
        }
        C2.s_2 result;
        try {
            result = g(context, moduleId, probe);
        } catch (IllegalStateException e) {
            // This unwraps that exception so the caller sees the original LoadingException. An
            // IllegalStateException with any other cause is rethrown unchanged.
            if (e.getCause() instanceof DynamiteModule.LoadingException) {
                throw (DynamiteModule.LoadingException) e.getCause();
            }
            throw e;
        }
        // play-services reads localVersion, remoteVersion and selection, so a, b and c must be
        // copied into them before the result is returned.
        result.localVersion = result.a;
        result.remoteVersion = result.b;
        result.selection = result.c;
        return result;
    }
}
