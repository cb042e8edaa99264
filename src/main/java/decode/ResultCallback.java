/*
 * Lets a lambda or a class supply the app description by implementing describeApp alone. The
 * default extract forwards the context unchanged, so both methods return the same string.
 */
package decode;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

/** The code's name for firebase-common's LibraryVersionComponent.VersionExtractor: describeApp is extract. */
public interface ResultCallback extends LibraryVersionComponent.VersionExtractor<Context> {
    String describeApp(Context context);

    @Override
    default String extract(Context context) {
        return describeApp(context);
    }
}
