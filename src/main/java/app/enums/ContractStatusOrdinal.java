/*
 * Maps status codes to enum ordinals by subtracting one: status 3 gives ordinal 2, and status 0
 * gives -1.
 */
package app.enums;

/** The contract status codes (1 to 7) as the ordinals of their status enum (0 to 6). */
public final class ContractStatusOrdinal {
    private ContractStatusOrdinal() {
    }

    public static int ordinalOf(int status) {
        return status - 1;
    }
}
