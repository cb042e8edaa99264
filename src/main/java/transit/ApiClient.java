package transit;

import android.graphics.Typeface;

import codec.hex.HexWriter;

/**
 * As the spanner's font resolver: styleWriter is the default font, textWriter the monospace one;
 * CommonUtils sets them (and the serif and sans-serif fonts) through the font properties.
 */
public final class ApiClient extends ApiFacade {
    public HexWriter styleWriter = new HexWriter("default", Typeface.DEFAULT);
    public HexWriter textWriter = new HexWriter("monospace", Typeface.MONOSPACE);
    public HexWriter serifFont = new HexWriter("serif", Typeface.SERIF);
    public HexWriter sansSerifFont = new HexWriter("sans-serif", Typeface.SANS_SERIF);

    public HexWriter getDefaultFont() {
        return styleWriter;
    }

    public void setDefaultFont(HexWriter font) {
        styleWriter = font;
    }

    public HexWriter getMonospaceFont() {
        return textWriter;
    }

    public void setMonospaceFont(HexWriter font) {
        textWriter = font;
    }
}
