// Stands in for a datatransport builder factory that R8 merged under one name (transport-runtime
// internal): kind 14 builds the per-source list of dropped-event counts.
package support;

import java.util.ArrayList;

public final class EntryFactory {
    public final int kind;

    public EntryFactory(int kind) {
        this.kind = kind;
    }

    public ArrayList newEntry() {
        return new ArrayList();
    }
}
