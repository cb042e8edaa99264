package transit;

import android.graphics.Typeface;

import codec.hex.HexWriter;

/** As the spanner's font resolver: styleWriter is the default font, textWriter the monospace one. */
public final class ApiClient {
    public final HexWriter styleWriter = new HexWriter("default", Typeface.DEFAULT);
    public final HexWriter textWriter = new HexWriter("monospace", Typeface.MONOSPACE);
}
