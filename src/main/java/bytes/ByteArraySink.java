package bytes;

import java.io.ByteArrayOutputStream;

/** The in-memory byte sink a buffer writes to. */
public final class ByteArraySink extends ByteArrayOutputStream {
}
