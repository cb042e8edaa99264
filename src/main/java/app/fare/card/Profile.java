/*
 * Holds a profile's numeric id and title, with equality and hashing on both fields.
 */
package app.fare.card;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    public final int id;
    public final String title;

    /**
     * The parameter order is title then id, the reverse of the field order, so callers must not
     * swap them.
     */
    public Profile(String title, int id) {
        this.id = id;
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Profile)) {
            return false;
        } else {
            Profile profile = (Profile)other;
            if (id != profile.id) {
                return false;
            } else {
                return Intrinsics.areEqual(title, profile.title);
            }
        }
    }


    public final int hashCode() {
        return id * 31 + title.hashCode();
    }

    public final String toString() {
        return "Profile(id=" + id + ", title=" + title + ")";
    }
}
