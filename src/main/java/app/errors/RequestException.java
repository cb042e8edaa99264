/*
 * Passes kind, code and message to ServerException unchanged; only its type sets it apart from the
 * other subclasses.
 */
package app.errors;

/** A request to a server failed before a usable answer came back. */
public class RequestException extends ServerException {
    public RequestException(int kind, int code, String message) {
        super(kind, code, message);
    }
}
