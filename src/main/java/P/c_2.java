/*
 * Lets a ContentInfoCompat builder act as a ContentBuilder. setLinkUri and setExtras forward to l
 * and h, and build turns the built result back into a ContentInfoCompat.
 */
package P;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

import app.ui.compat.ContentBuilder;

/**
 * The code's name for androidx's ContentInfoCompat builder: l sets the link Uri, h the extras, p
 * the flags, b() builds. The ContentBuilder methods map onto them.
 */
public interface c_2 extends ContentBuilder {
    void l(Uri uri);

    void h(Bundle extras);

    void p(int flags);

    f_2 b();

    @Override
    default void setLinkUri(Uri linkUri) {
        l(linkUri);
    }

    @Override
    default void setExtras(Bundle extras) {
        h(extras);
    }

    @Override
    default ContentInfoCompat build() {
        // The built result must hold a platform ContentInfo, a type that exists only from API 31
        // on; anything else fails the cast.
        ContentInfo info = (ContentInfo) b().impl.a;
        ClipData clip = info.getClip();
        // The clip, source, flags, link Uri and extras are copied one by one, so the returned
        // ContentInfoCompat matches the built one field for field.
        return new ContentInfoCompat.Builder(clip, info.getSource())
                .setFlags(info.getFlags())
                .setLinkUri(info.getLinkUri())
                .setExtras(info.getExtras())
                .build();
    }
}
