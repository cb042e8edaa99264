/*
 * Holds only the kind it was built with, and offers no methods.
 */
package app.data;

/** The clock a card's contracts read their dates against; kind picks its use. */
public final class DateTimeProvider {
    public final int kind;

    public DateTimeProvider(int kind) {
        this.kind = kind;
    }
}
