/*
 * Each decoder implements decode and receives the field's length together with its bytes.
 */
package decode;

import org.json.JSONObject;

/** Turns the raw bytes of one card field into a JSON object whose "Value" holds the result. */
public interface FieldDecoder {
    JSONObject decode(int length, byte[] data);
}
