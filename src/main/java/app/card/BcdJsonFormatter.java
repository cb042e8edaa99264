/*
 * Wraps the string that BcdCodec.decode produces from the raw bytes in a JSON object under the
 * Value key. The int argument is not read, and a decoding failure is logged instead of thrown.
 */
package app.card;

import app.format.JsonFormatter;

import org.json.JSONObject;

public final class BcdJsonFormatter implements JsonFormatter {
    public final FieldDecoders decoder;

    public BcdJsonFormatter(FieldDecoders decoders) {
        this.decoder = decoders;
    }

    @Override
    public final JSONObject toJson(int i, byte[] bArr) {
        this.decoder.getClass();
        JSONObject jSONObject = new JSONObject();
        try {
            // Value is set to an empty string first, so the caller still gets a Value key when
            // decoding throws.
            jSONObject.put("Value", "");
            jSONObject.put("Value", BcdCodec.decode(bArr));
        } catch (Exception e) {
            Utils.logError("mBCDFormat", FieldDecoders.class, e, "");
        }
        return jSONObject;
    }
}
