// Stands in for androidx core's obfuscated ContentInfoCompat API 31 helpers: h builds a platform
// ContentInfo.Builder, l/m/n set its flags, link Uri and extras.
package F2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class e_2 {
    private e_2() {
    }

    public static ContentInfo.Builder h(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void l(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void m(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void n(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
