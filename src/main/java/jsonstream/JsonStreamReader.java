/*
 * Wraps one Gson JsonReader around the given Reader. lenient is applied only when reader() runs,
 * which peek does on every call.
 */
package jsonstream;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's JsonReader as the code uses it: lenient is a field, and peek() gives the token's number
 * counted from 1 (10 is the end of the document).
 */
public final class JsonStreamReader {
    public boolean lenient;
    private final JsonReader reader;

    public JsonStreamReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    /** The underlying reader, with the leniency set on the field. */
    public JsonReader reader() {
        reader.setLenient(lenient);
        return reader;
    }

    public int peek() throws IOException {
        // JsonToken ordinals start at 0, so BEGIN_ARRAY gives 1 and END_DOCUMENT gives 10.
        return reader().peek().ordinal() + 1;
    }
}
