/*
 * app.element.ParsedElement supplies both methods from its own accessors.
 */
package app.entity;

import java.util.Date;

/** The card number and expiry read from a card's identification data. */
public interface ParsedElement {
    long getNumber();

    Date getExpiry();
}
