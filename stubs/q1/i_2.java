// Stand-in for transport-runtime's EventInternal as the merged scheduler hands it on: holds the
// event a backend decorates and the event store persists.
package q1;

import com.google.android.datatransport.runtime.EventInternal;

public final class i_2 {
    public final EventInternal event;

    public i_2(EventInternal event) {
        this.event = event;
    }
}
