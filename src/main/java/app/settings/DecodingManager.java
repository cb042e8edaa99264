package app.settings;

import app.decode.BinaryCodec;
import app.format.JsonFormatter;
import decode.FieldDecoder;
import parsers.FixedBytesParser;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Decodes a card record by its field model ({"fields":[{name, size, bitmap, format}]}, registered
 * as an alias): reads the fields' bits in order, a bitmap field saying which of the items after it
 * are present (a bitmap with specialFieldMaxValue is a count of the items present instead), and
 * decodes each field with the parser of its format. The result maps each field name to
 * {"Decoded": {"Value": ...}}.
 */
public class DecodingManager {
    /**
     * Decodes a byte record into JSON by walking a field model looked up by name in aliases. The
     * bytes become one bit array with a shared cursor: readItem recurses through fields and
     * bitmaps, while readField consumes bits and stores each decoded value. Fields are read
     * strictly in model order, so the model must match the record's layout bit for bit, and bits
     * left after the last field are ignored.
     */
    public Object specProvider;
    public Object errorMapper;
    /**
     * Only used when it is a JSONObject with bitmapEndianness "big"; anything else, null included,
     * means little-endian bitmaps.
     */
    public Object settings;
    /**
     * Maps a format name to a FieldDecoder or JsonFormatter; a format with no entry falls back to
     * hex.
     */
    public HashMap parsers;
    public HashMap formatters;
    /**
     * Maps a format name to a FixedBytesParser for fields whose length comes from a prefix in the
     * record itself.
     */
    public HashMap lengthParsers;
    public HashMap aliases;

    public JSONObject decode(String name, byte[] data) throws Exception {
        JSONObject model = aliases == null ? null : (JSONObject) aliases.get(name);
        if (model == null) {
            throw new Exception("no field model for " + name);
        }
        JSONArray fields = model.getJSONArray("fields");
        boolean[] bits = BinaryCodec.toBits(data);
        JSONObject result = new JSONObject();
        // A one-element array, so every recursive reader shares and advances a single bit cursor.
        int[] position = {0};
        int index = 0;
        while (index < fields.length()) {
            // Each call consumes a whole top-level item, including the items of any bitmap, and
            // returns the next index, so no field is visited twice.
            index = readItem(fields, index, true, bits, position, result);
        }
        return result;
    }

    /** Reads the item at index (a field, or a bitmap with its items); returns the index after it. */
    private int readItem(JSONArray fields, int index, boolean present, boolean[] bits, int[] position, JSONObject result) throws Exception {
        JSONObject field = fields.getJSONObject(index);
        int size = field.getInt("size");
        String fieldName = field.getString("name");
        long value = 0;
        // Absent or zero-size fields consume no bits and leave value 0, and present is passed
        // down, so the items under an absent bitmap are all absent too.
        if (present && size > 0) {
            value = readField(fieldName, field.getString("format"), size, bits, position, result);
        }
        index++;
        if (!field.optBoolean("bitmap")) {
            return index;
        }
        int maxCount = field.optInt("specialFieldMaxValue", -1);
        // A count bitmap governs specialFieldMaxValue following items; a plain bitmap governs one
        // item per bit, which is size items.
        int items = maxCount >= 0 ? maxCount : size;
        boolean littleEndian = !(settings instanceof JSONObject) || !"big".equals(((JSONObject) settings).optString("bitmapEndianness"));
        // The index bound stops a bitmap that claims more items than the model has left.
        for (int item = 0; item < items && index < fields.length(); item++) {
            boolean itemPresent;
            if (maxCount >= 0) {
                // With specialFieldMaxValue 4 and value 2, items 0 and 1 are present and items 2
                // and 3 are absent.
                itemPresent = item < value;
            } else {
                // With size 4 and value 5 (0101), little-endian makes items 0 and 2 present, while
                // big-endian maps item 0 to bit 3 and makes items 1 and 3 present.
                int bit = littleEndian ? item : size - 1 - item;
                itemPresent = ((value >> bit) & 1) != 0;
            }
            // An absent item still advances the index past itself and any nested items, keeping
            // the model walk aligned.
            index = readItem(fields, index, present && itemPresent, bits, position, result);
        }
        return index;
    }

    /** Reads size bits (or a length-prefixed run for the length formats), stores the decoded field, returns its raw value. */
    private long readField(String fieldName, String format, int size, boolean[] bits, int[] position, JSONObject result) throws Exception {
        Object lengthParser = lengthParsers == null ? null : lengthParsers.get(format);
        if (lengthParser != null) {
            // The prefix is consumed first, and its byte count replaces size: a prefix of 3 means
            // 24 bits follow.
            int byteCount = (int) readBits(bits, position, ((FixedBytesParser) lengthParser).prefixBits);
            size = byteCount * 8;
        }
        // The field name in the message locates the first field that runs past the data.
        if (position[0] + size > bits.length) {
            throw new Exception("record too short for " + fieldName);
        }
        byte[] raw = new byte[(size + 7) / 8];
        long value = 0;
        for (int i = 0; i < size; i++) {
            boolean bit = bits[position[0] + i];
            // Bits accumulate most significant first; past 64 bits only the low 64 survive in
            // value, while raw keeps them all.
            value = (value << 1) | (bit ? 1 : 0);
            // Bits are right-aligned in raw: for size 12, raw has 2 bytes, the first bit lands at
            // target 4, and the top 4 bits of raw[0] stay zero.
            int target = raw.length * 8 - size + i;
            if (bit) {
                raw[target / 8] |= (byte) (0x80 >> (target % 8));
            }
        }
        position[0] += size;
        // A length-prefixed field is decoded by its own length parser; otherwise the decoder is
        // looked up by format.
        Object parser = lengthParser != null ? lengthParser : parsers == null ? null : parsers.get(format);
        JSONObject decoded;
        if (parser instanceof FieldDecoder) {
            decoded = ((FieldDecoder) parser).decode(size, raw);
        } else if (parser instanceof JsonFormatter) {
            decoded = ((JsonFormatter) parser).toJson(size, raw);
        } else {
            // Unknown formats still produce output, as uppercase or lowercase hex depending on
            // BinaryCodec, so a missing parser goes unnoticed rather than failing.
            decoded = new JSONObject().put("Value", BinaryCodec.toHex(raw));
        }
        // JSONObject.put replaces an earlier entry, so a repeated field name keeps only its last
        // occurrence.
        result.put(fieldName, new JSONObject().put("Decoded", decoded));
        // The raw number is returned so that readItem can use it as a bitmap or count.
        return value;
    }

    /**
     * Advances the shared cursor as it reads, most significant bit first, and checks bounds before
     * consuming anything.
     */
    private static long readBits(boolean[] bits, int[] position, int count) throws Exception {
        if (position[0] + count > bits.length) {
            throw new Exception("record too short");
        }
        long value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (bits[position[0]++] ? 1 : 0);
        }
        return value;
    }
}
