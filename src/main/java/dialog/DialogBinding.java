/*
 * A one-method interface, so a lambda can serve as the stream source.
 */
package dialog;

import java.io.InputStream;

/** The stream source role CardRegistry plays: next() hands over the held stream once. */
public interface DialogBinding {
    InputStream next();
}
