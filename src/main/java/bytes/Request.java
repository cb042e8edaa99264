/*
 * Wraps an okio Path and keeps its toString form as UTF-8 bytes in path. The bytes are computed
 * once in the constructor, so PathString searches run over the same text that toString gives.
 */
package bytes;

import okio.ByteString;
import okio.Path;

/** okio's Path as the path filter uses it: path is its bytes. */
public final class Request {
    public final Path value;
    public final PathString path;

    public Request(Path value) {
        this.value = value;
        this.path = new PathString(ByteString.encodeUtf8(value.toString()));
    }

    public Path root() {
        return value.getRoot();
    }
}
