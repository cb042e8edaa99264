/*
 * Holds one okio ByteString, which is set once because the field is final.
 */
package B6;

import okio.ByteString;

/** The code's name for okio's ByteString: holds one. */
public final class k_2 {
    public final ByteString bytes;

    public k_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
