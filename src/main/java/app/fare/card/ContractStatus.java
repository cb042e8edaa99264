package app.fare.card;

/**
 * Display states that CardValueLoader assigns from a contract's status ordinal.
 */
public enum ContractStatus {
    VALID,
    INVALID,
    IN_COMING,
    EXPIRED,
    EMPTY;

    /** Whether the contract can be used now. */
    public boolean isActive() {
        return this == VALID;
    }
}
