// Stands in for the card-details interface: the card number as a Long and the expiry date.
package app.cardinfo;

import java.util.Date;

public interface CardDetails {
    Long getUidAsLong();

    Date getExpiryDate();
}
