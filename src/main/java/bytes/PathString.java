/*
 * Wraps an okio ByteString and offers the byte operations the path filter needs: a backwards
 * search, a substring and a UTF-8 decoding. Every operation returns a new PathString or a number,
 * and the wrapped bytes are never changed.
 */
package bytes;

import okio.ByteString;

/** okio's ByteString as the path filter uses it (a path's bytes). */
public final class PathString {
    public static final PathString EMPTY = new PathString(ByteString.EMPTY);

    public final ByteString bytes;

    public PathString(ByteString bytes) {
        this.bytes = bytes;
    }

    /** The last index of other in text, or -1. */
    public static int lastIndexOf(PathString text, PathString other) {
        // Searches backwards starting from the end. For example, with text a/b/c and other /, the
        // result is 3, the later of the two slashes.
        return text.bytes.lastIndexOf(other.bytes, text.bytes.size());
    }

    /** Kotlin's substring with defaults: bit 2 of mask means end is the size. */
    public static PathString substring(PathString text, int start, int end, int mask) {
        // For example, with text of size 5, start 1, end 0 and mask 2, end is ignored and the
        // result covers bytes 1 to 5.
        return new PathString(text.bytes.substring(start, (mask & 2) != 0 ? text.bytes.size() : end));
    }

    public int size() {
        return bytes.size();
    }

    public String asString() {
        // Decodes the bytes as UTF-8.
        return bytes.utf8();
    }
}
