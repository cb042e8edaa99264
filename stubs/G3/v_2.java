// Stands in for Firebase In-App Messaging's ImpressionStorageClient (not served), kept in memory:
// a() gives the stored impression records (empty until one is stored), c is the empty list.
package G3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;

public class v_2 {
    public static final List c = Collections.emptyList();

    private List stored;

    public synchronized h5.g a() {
        List current = stored;
        return new s5.d_2(0, current == null ? Maybe.empty() : Maybe.just(current));
    }

    /** Stores records, adding record to them. */
    public synchronized void b(List records, f4.b_2 record) {
        ArrayList updated = new ArrayList(records);
        updated.add(record);
        stored = Collections.unmodifiableList(updated);
    }
}
