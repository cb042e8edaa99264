// Stands in for the content source interface (a provider client that can be queried and closed).
package app.content;

import android.database.Cursor;
import android.net.Uri;

public interface ContentSource {
    void close();

    Cursor query(Uri uri, String[] projection, String[] queryArgs);
}
