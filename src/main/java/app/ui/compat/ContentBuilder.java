/*
 * Lists the three builder steps the code needs: set a link URI, set extras, then build a
 * ContentInfoCompat.
 */
package app.ui.compat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** The code's name for androidx's ContentInfoCompat builder. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
