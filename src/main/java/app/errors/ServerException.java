/*
 * The checked base of PaymentError, RequestException and SvdException. kind and code are final,
 * fixed at construction, so handlers can branch on them whatever the subclass.
 */
package app.errors;

/**
 * Base of the errors raised while talking to a server: kind holds flags telling what failed (1
 * timeout, 2 server error code, 3 network, 4 no internet) and code the server's error code.
 */
public class ServerException extends Exception {
    public final int kind;
    public final int code;

    public ServerException(int kind, int code, String message) {
        super(message);
        this.kind = kind;
        this.code = code;
    }
}
