package F5;

/**
 * This extends Error, so catch (Exception) blocks do not intercept it.
 */
public final class e_2 extends Error {
    public e_2() {
        super("An operation is not implemented.");
    }

    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
