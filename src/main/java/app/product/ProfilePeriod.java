/*
 * Immutable record of one holder profile. The constructor wraps the raw profile number in a
 * Status, and endDate may be null when the card gave no usable date.
 */
package app.product;

import java.util.Date;

/** One holder profile read from the card: its status (profile number) and its end date. */
public final class ProfilePeriod {
    public final Status status;
    public final Date endDate;

    public ProfilePeriod(int statusId, Date endDate) {
        this.status = new Status(statusId);
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Wraps only the numeric id, giving the profile number its own type.
     */
    public static final class Status {
        public final int id;

        public Status(int id) {
            this.id = id;
        }
    }
}
