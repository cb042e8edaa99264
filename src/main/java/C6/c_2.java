/*
 * Holds the "/" separator as a ByteString constant and turns buffered text into a path.
 */
package C6;

import okio.ByteString;
import okio.Path;

/** The code's name for okio's internal Path helpers: a is the "/" separator, d reads a path from a buffer (toPath). */
public final class c_2 {
    public static final B6.k_2 a = new B6.k_2(ByteString.encodeUtf8("/"));

    private c_2() {
    }

    /**
     * d consumes every byte of the buffer, so the buffer is empty afterwards. With normalize set
     * to true, okio also resolves "." and ".." segments.
     */
    public static B6.z_2 d(B6.h_2 buffer, boolean normalize) {
        return new B6.z_2(Path.get(buffer.buffer.readUtf8(), normalize));
    }
}
