package app.ui.compat;

import androidx.core.view.ContentInfoCompat;

/** The code's name for androidx's ContentInfoCompat (a final class, so this holds one). */
public final class ContentPayload {
    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }
}
