/*
 * Wraps one okio Buffer: i0 appends the string's UTF-8 bytes to it and returns this, so appends
 * can be chained.
 */
package B6;

import okio.Buffer;

/** The code's name for okio's Buffer (final, so this holds one): i0 is writeUtf8. */
public final class h_2 {
    public final Buffer buffer = new Buffer();

    public h_2 i0(String string) {
        buffer.writeUtf8(string);
        return this;
    }
}
