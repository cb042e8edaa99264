/*
 * Covers the content description, content URI, optional link URI and permission request, so
 * callers need not use the platform type directly.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content committed by an input method, with unwrap returning the platform object.
 */
public interface InputContentInfoCompatImpl {
    ClipDescription getDescription();

    Uri getContentUri();

    void requestPermission();

    Object unwrap();

    Uri getLinkUri();
}
