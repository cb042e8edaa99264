/*
 * Read-only accessors; getRemaining is boxed, so implementations may return null.
 */
package app.entity;

import java.util.Date;

/** The validity of a contract read from the card: inhibition, remaining trips and its dates. */
public interface ContractValidity {
    boolean isInhibited();

    Integer getRemaining();

    Date getStartDate();

    Date getEndDate();
}
