/*
 * Reads raw bytes as one big-endian unsigned number for TimestampParser.
 */
package app.decode;

/** Shared by the timestamp and length-prefixed parsers: context is the error mapper they report to. */
public final class BitSlicer {
    public Object context;

    /** The bits of data (right-aligned in the bytes) as an unsigned number. */
    public long toLong(byte[] data) {
        long value = 0;
        for (byte b : data) {
            // Masking with 0xFF stops negative bytes from sign-extending, so {0x01, 0xFF} gives
            // 511; past eight bytes, the first ones shift out of the long.
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
