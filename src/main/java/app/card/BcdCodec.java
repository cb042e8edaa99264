/*
 * Writes card bytes as digit text by handing them to HexUtils.toHex, since each BCD nibble is one
 * hex digit; decode is the BCD-format path into bytesToString.
 */
package app.card;

import codec.hex.HexUtils;

/** Text forms of card bytes (BCD digits); the base of the card-data codecs. */
public class BcdCodec {
    protected BcdCodec() {
    }

    /** BCD bytes as their digits: {0x20, 0x24} gives "2024". */
    public static String bytesToString(byte[] data) {
        return HexUtils.toHex(data);
    }

    /** A BCD field as its digits (the "BCD" format). */
    public static String decode(byte[] data) {
        return bytesToString(data);
    }
}
