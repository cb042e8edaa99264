package codec.hex;

import java.util.Arrays;

/**
 * Both tables hold uppercase digits indexed by nibble value 0 to 15, so encoded output is never
 * lowercase.
 */
@SuppressWarnings({ "squid:S3077", "squid:S880" })
public abstract class HexUtils {

    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    // Each byte becomes two chars, high nibble first, so {0x0F, 0xAB} gives "0FAB". An empty array
    // gives "".
    public static String toHex(final byte[] data) {
        final int size = data.length * 2;
        final char[] chars = new char[size];
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF before the shift stops sign extension; without it (byte) 0xAB,
            // which is -85, would shift to an out-of-range index.
            chars[i * 2] = HEX_CHARS[(data[i] & 0xFF) >>> 4];
            chars[(i * 2) + 1] = HEX_CHARS[data[i] & 0xF];
        }
        return new String(chars);
    }

    // An offset past the end yields "", and size is clamped to the bytes left after offset, so
    // (len 4, offset 3, size 10) encodes one byte.
    public static String toHexRange(final byte[] data, final int offset, final int size) {
        if (offset > data.length) {
            return "";
        }
        int sizeAdjusted = size;
        if (sizeAdjusted > data.length - offset) {
            sizeAdjusted = data.length - offset;
        }
        final int size2 = sizeAdjusted * 2;
        final char[] chars = new char[size2];
        for (int i = 0; i < sizeAdjusted; i++) {
            chars[i * 2] = HEX_CHARS[(data[offset + i] & 0xFF) >>> 4];
            chars[(i * 2) + 1] = HEX_CHARS[data[offset + i] & 0xF];
        }
        return new String(chars);
    }

    @SuppressWarnings({ "squid:S135", "squid:S3776" })
    public static byte[] fromHex(final String data) {
        final int size = data.length();
        // This is the upper bound. Skipped whitespace or an early stop leaves unused leading slots
        // that are trimmed on return.
        final byte[] bytes = new byte[(size + 1) / 2];
        int offset = bytes.length;
        int firstNibble = -1;

        // parsed from the end; whitespace is skipped, any other non-hex char stops parsing
        for (int i = size; --i >= 0;) {
            int nibble = data.charAt(i);
            if (nibble >= '0' && nibble <= '9') {
                nibble -= '0';
            } else if (nibble >= 'a' && nibble <= 'f') {
                nibble -= ('a' - 0xA);
            } else if (nibble >= 'A' && nibble <= 'F') {
                nibble -= ('A' - 0xA);
            } else if (nibble >= 0 && nibble <= 0x20) {
                continue;
            } else {
                break;
            }

            if (firstNibble < 0) {
                firstNibble = nibble;
            } else {
                // The digit read earlier in the backward scan is the low nibble.
                bytes[--offset] = (byte) ((nibble << 4) | firstNibble);
                firstNibble = -1;
            }
        }
        if (firstNibble >= 0) {
            bytes[--offset] = (byte) (firstNibble);
        }

        return (offset > 0) ? Arrays.copyOfRange(bytes, offset, bytes.length) : bytes;
    }

    @SuppressWarnings({ "squid:S135", "squid:S3776" })
    public static void fromHexInto(final String data, final byte[] bytes, final int offset) {
        final int size = data.length();
        int outOffset = offset;
        int firstNibble = -1;

        for (int i = 0; i < size; i++) {
            int nibble = data.charAt(i);
            if (nibble >= '0' && nibble <= '9') {
                nibble -= '0';
            } else if (nibble >= 'a' && nibble <= 'f') {
                nibble -= ('a' - 0xA);
            } else if (nibble >= 'A' && nibble <= 'F') {
                nibble -= ('A' - 0xA);
            } else if (nibble >= 0 && nibble <= 0x20) {
                continue;
            } else {
                break;
            }

            if (firstNibble < 0) {
                firstNibble = nibble;
            } else {
                bytes[outOffset++] = (byte) ((firstNibble << 4) | nibble);
                firstNibble = -1;
            }
        }
        if (firstNibble >= 0) {
            bytes[outOffset] = (byte) (firstNibble << 4);
        }
    }

}
