/*
 * Turns a field's bytes into a JSON object whose "Value" is decimal or hex text, and whose "pb" is
 * "none" on success or the error message.
 */
package app.decode;

import decode.FieldDecoder;

import java.math.BigInteger;

import org.json.JSONObject;

/** Field parser by kind: 0 "Decimal" (the bits as a decimal number), 1 "Hexadecimal" (the bytes as hex). */
public final class HexValueParser implements FieldDecoder {
    public final int kind;

    public HexValueParser(int kind) {
        this.kind = kind;
    }

    @Override
    public JSONObject decode(int length, byte[] data) {
        JSONObject json = new JSONObject();
        try {
            // BigInteger(1, data) reads the bytes as a positive magnitude, so {0xFF} gives "255"
            // rather than "-1", and an empty array gives "0".
            json.put("Value", kind == 0 ? new BigInteger(1, data).toString(10) : BinaryCodec.toHex(data));
            json.put("pb", "none");
        } catch (Exception e) {
            // On failure, Value is set to the empty string so callers always find the key, and pb
            // carries the message.
            try {
                json.put("Value", "");
                json.put("pb", e.getMessage());
            } catch (Exception ignored) {
            }
        }
        return json;
    }
}
