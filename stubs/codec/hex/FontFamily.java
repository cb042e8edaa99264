// Stands in for HtmlSpanner's FontFamily: a named typeface.
package codec.hex;

import android.graphics.Typeface;

public class HexWriter {
    public final String name;
    public final Typeface typeface;

    public HexWriter(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }
}
