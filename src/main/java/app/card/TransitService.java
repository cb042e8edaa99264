package app.card;

import codec.hex.HexUtils;

/** Text forms of card bytes. */
public final class TransitService {
    private TransitService() {
    }

    /** BCD bytes as their digits: {0x20, 0x24} gives "2024". */
    public static String bytesToString(byte[] data) {
        return HexUtils.toHex(data);
    }
}
