/*
 * Collects the pieces of a ContentInfoCompat in public fields and hands them to androidx's own
 * builder when build is called.
 */
package app.ui.compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** The ContentInfoCompat builder used below API 31: clip and source are set directly. */
public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        // Reads the fields at call time, so clip and source must be assigned before build. Each
        // call makes a new ContentInfoCompat from the current values.
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
