/*
 * Each separator is the one-byte UTF-8 encoding of its character, built once and shared.
 */
package paths;

import bytes.PathString;

import okio.ByteString;

/** okio's path separators: "/" and the alternate "\". */
public final class ZipMarkers {
    public static final PathString separator = new PathString(ByteString.encodeUtf8("/"));
    public static final PathString alternateSeparator = new PathString(ByteString.encodeUtf8("\\"));

    private ZipMarkers() {
    }
}
