// Stands in for androidx.core's InputContentInfoCompat base implementation (private there) as
// CardRegistry uses it below API 25: the content URI, its description and the link URI; also, as
// CardRegistry kind 9 reads it, a module whose payload is the executor it provides.
package input;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoFallback {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;
    public Object payload;

    public ContentInfoFallback(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
