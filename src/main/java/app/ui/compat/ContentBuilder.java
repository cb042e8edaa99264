package app.ui.compat;

import android.net.Uri;
import android.os.Bundle;

/** The code's name for androidx's ContentInfoCompat builder. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
