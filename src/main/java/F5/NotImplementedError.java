/*
 * An Error thrown for an operation that has no body; the no-argument form carries a fixed message.
 */
package F5;

/**
 * This extends Error, so catch (Exception) blocks do not intercept it.
 */
public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
    }

    /**
     * The two-argument form passes the message and the cause straight to Error.
     */
    public NotImplementedError(String message, Throwable cause) {
        super(message, cause);
    }
}
