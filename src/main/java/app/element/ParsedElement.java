/*
 * Adapts readers that expose getUidAsLong and getExpiryDate to the entity interface through
 * default methods.
 */
package app.element;

import java.util.Date;

/**
 * A card's identification data under the names its readers implement: the number as a Long
 * (getUidAsLong) and the expiry (getExpiryDate).
 */
public interface ParsedElement extends app.entity.ParsedElement {
    Long getUidAsLong();

    Date getExpiryDate();

    @Override
    default long getNumber() {
        Long number = getUidAsLong();
        // A null number becomes 0, so a reader without a number reports 0.
        return number != null ? number : 0L;
    }

    @Override
    default Date getExpiry() {
        return getExpiryDate();
    }
}
