/*
 * Creates the datatransport Encoding for the given name once, in the constructor, and keeps it in
 * a public final field.
 */
package transportapi;

import com.google.android.datatransport.Encoding;

/** The code's name for datatransport's Encoding, made from its name. */
public final class PayloadEncoding {
    public final Encoding encoding;

    public PayloadEncoding(String name) {
        this.encoding = Encoding.of(name);
    }
}
