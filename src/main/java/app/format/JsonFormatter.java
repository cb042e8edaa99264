/*
 * Callers pass a field length and its bytes; each implementation decides how length is used.
 */
package app.format;

import org.json.JSONObject;

/** Turns the raw bytes of one card field into a JSON object whose "Value" holds the result. */
public interface JsonFormatter {
    JSONObject toJson(int length, byte[] data);
}
