// Stand-in for transport-runtime's AutoValue_TransportContext (package-private there): the context
// of one transport, its backend name read as the field a.
package q1;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public final class j_2 extends TransportContext {
    public final String a;
    private final byte[] extras;
    private final Priority priority;

    public j_2(String backendName, byte[] extras, Priority priority) {
        this.a = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return a;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
