/*
 * Passes both arguments to BufferedOutputStream, which rejects a size of 0 or less.
 */
package streams;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/** A buffered stream of the given buffer size over a sink. */
public final class BufferedBytes extends BufferedOutputStream {
    public BufferedBytes(OutputStream sink, int size) {
        super(sink, size);
    }
}
