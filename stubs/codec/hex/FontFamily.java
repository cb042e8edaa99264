// Stands in for HtmlSpanner's FontFamily: a named typeface.
package codec.hex;

import android.graphics.Typeface;

public class FontFamily {
    public final String name;
    public final Typeface typeface;

    public FontFamily(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }
}
