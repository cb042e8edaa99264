// Stands in for the allowed-chars set of gRPC's Metadata.Key (private there): d is the set of chars
// allowed in a header name.
package V4;

import java.util.BitSet;

public final class X_2 {
    public static final BitSet d = new BitSet(127);

    static {
        d.set('-');
        d.set('_');
        d.set('.');
        d.set('0', '9' + 1);
        d.set('a', 'z' + 1);
    }

    private X_2() {
    }
}
