// Stand-in for transport-backend-cct's CctTransportBackend (package-private there), as the merged
// scheduler reaches a backend: a(event) is decorate, handed to the backend it stands for.
package o1;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import q1.i_2;

public final class b_2 implements TransportBackend {
    private final TransportBackend backend;

    public b_2(TransportBackend backend) {
        this.backend = backend;
    }

    public i_2 a(i_2 event) {
        return new i_2(decorate(event.event));
    }

    @Override
    public EventInternal decorate(EventInternal event) {
        return backend.decorate(event);
    }

    @Override
    public BackendResponse send(BackendRequest request) {
        return backend.send(request);
    }
}
