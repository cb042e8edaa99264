// Stands in for androidx profileinstaller's initializer (not in this build); TaskRunnable kind 7
// only checks it is there.
package androidx.profileinstaller;

public final class ProfileInstallerInitializer {
}
