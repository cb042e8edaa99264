/*
 * A checked exception holding only a message; it is not a ServerException.
 */
package app.errors;

/** A card command was answered with an error status. */
public class ReadException extends Exception {
    public ReadException(String message) {
        super(message);
    }
}
