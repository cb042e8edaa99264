// Stands in for HtmlSpanner's FontFamily as CommonUtils builds it for the font resolver: a named
// typeface with a default size in pixels and whether it is a fallback.
package codec.hex;

import android.graphics.Typeface;

public class FontSpec extends FontFamily {
    public final int size;
    public final boolean fallback;

    public FontSpec(String name, Typeface typeface, int size, boolean fallback) {
        super(name, typeface);
        this.size = size;
        this.fallback = fallback;
    }
}
