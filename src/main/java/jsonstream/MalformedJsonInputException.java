/*
 * A checked IOException that carries only a message, so code that catches IOException also catches
 * it.
 */
package jsonstream;

import java.io.IOException;

/** Gson's MalformedJsonException (final there, so over its base IOException). */
public class MalformedJsonInputException extends IOException {
    public MalformedJsonInputException(String message) {
        super(message);
    }
}
