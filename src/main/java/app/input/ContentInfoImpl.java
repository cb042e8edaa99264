/*
 * Adapts a platform InputContentInfo to InputContentInfoCompatImpl. Every method delegates
 * directly to the wrapped instance, and unwrap returns that same instance.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl implements InputContentInfoCompatImpl {
    public final InputContentInfo info;

    /**
     * Builds a new platform object from the content URI, the description and the link URI.
     */
    public ContentInfoImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override // app.input.InputContentInfoCompatImpl
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // app.input.InputContentInfoCompatImpl
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // app.input.InputContentInfoCompatImpl
    public final void requestPermission() {
        // Asks the platform for temporary read access to the content URI.
        this.info.requestPermission();
    }

    @Override // app.input.InputContentInfoCompatImpl
    public final Object unwrap() {
        return this.info;
    }

    @Override // app.input.InputContentInfoCompatImpl
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    public ContentInfoImpl(Object obj) {
        // The argument must be an InputContentInfo, or the cast throws a ClassCastException.
        this.info = (InputContentInfo) obj;
    }
}
