/*
 * Passes kind, code and message through unchanged; only its type sets it apart from
 * RequestException.
 */
package app.errors;

/** The sales server answered with an error (kind 2, code the server's errorCode). */
public class SvdException extends ServerException {
    public SvdException(int kind, int code, String message) {
        super(kind, code, message);
    }
}
