/*
 * decode hex-encodes the whole data array with BinaryCodec.toHex under "Value" and sets "pb" to
 * "none"; the constructor only stores slicer and prefixBits.
 */
package parsers;

import app.decode.BinaryCodec;
import app.decode.BitSlicer;
import decode.FieldDecoder;

import org.json.JSONObject;

/** A length-prefixed field: prefixBits bits give the byte count, the bytes that follow are shown as hex. */
public final class FixedBytesParser implements FieldDecoder {
    public final BitSlicer slicer;
    public final int prefixBits;

    public FixedBytesParser(BitSlicer slicer, int prefixBits) {
        this.slicer = slicer;
        this.prefixBits = prefixBits;
    }

    @Override
    public JSONObject decode(int length, byte[] data) {
        JSONObject json = new JSONObject();
        // JSONObject.put declares JSONException; if one is thrown the object comes back with the
        // keys put so far.
        try {
            json.put("Value", BinaryCodec.toHex(data));
            json.put("pb", "none");
        } catch (Exception ignored) {
        }
        return json;
    }
}
