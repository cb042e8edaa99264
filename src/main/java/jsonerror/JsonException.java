/*
 * Adds an int kind to JsonParseException. Both constructors set it; one takes a message and the
 * other a cause.
 */
package jsonerror;

import com.google.gson.JsonParseException;

/** Gson's JsonSyntaxException (final there, so over its base JsonParseException; kind 6). */
public final class JsonException extends JsonParseException {
    public final int kind;

    public JsonException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public JsonException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
