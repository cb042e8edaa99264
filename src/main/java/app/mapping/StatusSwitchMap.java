/*
 * Constant lookup table: indexing values with a contract status ordinal gives that status's rank,
 * and the private constructor blocks instantiation.
 */
package app.mapping;

/**
 * Sorting rank of each contract status, by status ordinal: active first, then not yet active,
 * empty, spent and expired; the rest (none, inhibited) last.
 */
public final class StatusSwitchMap {
    /** NULL, Expired, Active, NotYetActive, Vide, Spent, Inhibited. */
    public static final int[] values = {0, 5, 1, 2, 3, 4, 0};

    private StatusSwitchMap() {
    }
}
