/*
 * Holds a library name and its version as an immutable value with field-by-field equality. The
 * constructor rejects a null version, equals compares the name and then the version, and hashCode
 * combines the same two fields, so equal objects always hash alike.
 */
package app.libversion;

import format.FormatUtils;

public final class LibraryVersion {
    public final String version;
    public final String libraryName;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only the version is checked; the name is stored as given.
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof LibraryVersion)) {
                return false;
            }
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (!this.libraryName.equals(libraryVersion.libraryName)) {
                return false;
            }
            if (!this.version.equals(libraryVersion.version)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes ((nameHash ^ 1000003) * 1000003) ^ versionHash, where the multiplication wraps
        // on int overflow.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds "LibraryVersion{libraryName=<name>, version=" and hands the version and the
        // closing brace to FormatUtils.appendValue.
        return FormatUtils.appendValue(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
