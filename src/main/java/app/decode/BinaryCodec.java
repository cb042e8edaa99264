/*
 * Gives two views of card bytes: hex through HexUtils, and a boolean array that fromBits turns
 * into '0' and '1' text.
 */
package app.decode;

import codec.hex.HexUtils;

/** Hex and bit-string views of the raw bytes read from a card. */
public final class BinaryCodec {
    private BinaryCodec() {
    }

    public static String toHex(byte[] data) {
        return HexUtils.toHex(data);
    }

    /** The bits of the bytes, most significant bit of the first byte first. */
    public static boolean[] toBits(byte[] data) {
        boolean[] bits = new boolean[data.length * 8];
        for (int i = 0; i < bits.length; i++) {
            // Bit i comes from byte i/8 and bit 7 - i%8 within it; for example, i = 9 reads the
            // second-highest bit of byte 1.
            bits[i] = ((data[i / 8] >> (7 - (i % 8))) & 1) != 0;
        }
        return bits;
    }

    /** The bits as a string of '0' and '1'. */
    public static String fromBits(boolean[] bits) {
        StringBuilder text = new StringBuilder(bits.length);
        for (boolean bit : bits) {
            text.append(bit ? '1' : '0');
        }
        return text.toString();
    }
}
