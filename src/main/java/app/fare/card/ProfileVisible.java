/*
 * Holds a profile shown to the user, with id, title and description. equals and hashCode use all
 * three fields, and toString prints them with m-prefixed labels.
 */
package app.fare.card;

import format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileVisible {
    public final int id;
    public final String title;
    public final String description;


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileVisible)) {
            return false;
        } else {
            ProfileVisible profile = (ProfileVisible)other;
            if (id != profile.id) {
                return false;
            } else if (!Intrinsics.areEqual(title, profile.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(description, profile.description);
            }
        }
    }


    public final int hashCode() {
        // Uses the same field order as equals, so equal objects always hash alike.
        return (id * 31 + title.hashCode()) * 31 + description.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ProfileVisible(mId=").append(id);
        return FormatUtils.append(builder.append(", mTitle=").append(title).append(", mDescription="), description, ")");
    }


    /**
     * The parameters follow the order id, title, description, which is also the order used by
     * equals.
     */
    public ProfileVisible(int id, String title, String description) {
        this.description = description;
        this.id = id;
        this.title = title;
    }
}
