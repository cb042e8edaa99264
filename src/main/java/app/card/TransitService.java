package app.card;

import codec.hex.HexUtils;

/** Text forms of card bytes. */
public class TransitService {
    protected TransitService() {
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
