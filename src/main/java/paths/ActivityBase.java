/*
 * Builds the root Path once, unnormalized, and wraps it in one shared Request.
 */
package paths;

import bytes.Request;

import okio.Path;

/** okio's ResourceFileSystem root: the path "/". */
public final class ActivityBase {
    public static final Request defaultRequest = new Request(Path.Companion.get("/", false));

    private ActivityBase() {
    }
}
