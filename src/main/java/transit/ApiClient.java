/*
 * Keeps the four font families that text rendering picks by name, each starting as the matching
 * system typeface. Only default and monospace have accessors; serif and sans-serif are read and
 * replaced through their public fields. As the ApiFacade subclass, this is also the single object
 * getInstance hands out, so every caller shares these fonts.
 */
package transit;

import android.graphics.Typeface;

import codec.hex.FontFamily;

/**
 * As the spanner's font resolver: styleWriter is the default font, textWriter the monospace one;
 * CommonUtils sets them (and the serif and sans-serif fonts) through the font properties.
 */
public final class ApiClient extends ApiFacade {
    public FontFamily styleWriter = new FontFamily("default", Typeface.DEFAULT);
    public FontFamily textWriter = new FontFamily("monospace", Typeface.MONOSPACE);
    public FontFamily serifFont = new FontFamily("serif", Typeface.SERIF);
    public FontFamily sansSerifFont = new FontFamily("sans-serif", Typeface.SANS_SERIF);

    public FontFamily getDefaultFont() {
        return styleWriter;
    }

    public void setDefaultFont(FontFamily font) {
        styleWriter = font;
    }

    public FontFamily getMonospaceFont() {
        return textWriter;
    }

    public void setMonospaceFont(FontFamily font) {
        textWriter = font;
    }
}
