package app.ui.compat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** The code's name for androidx's ViewCompat.performReceiveContent: null when all was consumed. */
public final class ViewContentReceiver {
    private ViewContentReceiver() {
    }

    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.info);
        return remaining != null ? new ContentPayload(remaining) : null;
    }
}
