// Stands in for gRPC-OkHttp's stream transport state (internal, renamed by R8): F is its lock, k
// writes a stream's headers.
package X4;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final Object F = new Object();
    /** The header blocks written so far, each as the path then the metadata. */
    public final List<Object[]> written = new ArrayList<>();

    public static void k(j_2 state, V4.a0_2 headers, String path) {
        state.written.add(new Object[] {path, headers});
    }
}
