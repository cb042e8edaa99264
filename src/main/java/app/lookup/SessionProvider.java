/*
 * Declares one call that takes a package name and an ApkStatusProbe and returns a Dynamite version
 * selection result.
 */
package app.lookup;

import com.google.android.gms.dynamite.DynamiteModule;

import android.content.Context;

public interface SessionProvider {
    DynamiteModule.VersionPolicy.SelectionResult openSession(Context context, String pkg, ApkStatusProbe probe);
}
