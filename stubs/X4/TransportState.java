// Stands in for gRPC-OkHttp's stream transport state (internal, renamed by R8): its lock, and
// writeHeaders writes a stream's headers.
package X4;

import java.util.ArrayList;
import java.util.List;

public class TransportState {
    public final Object lock = new Object();
    /** The header blocks written so far, each as the path then the metadata. */
    public final List<Object[]> written = new ArrayList<>();

    public static void writeHeaders(TransportState state, V4.a0_2 headers, String path) {
        state.written.add(new Object[] {path, headers});
    }
}
