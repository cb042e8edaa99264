/*
 * Owns one default Gson instance and uses it both to write values and to look up adapters.
 * getAdapter wraps Gson's adapter so that reads go through the code's JsonStreamReader, which
 * applies its lenient flag before handing over Gson's reader.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import jsonstream.JsonStreamReader;

/**
 * Gson, as the saved-card store uses it: a value as JSON, and the type adapter of a type, reading
 * from the code's reader.
 */
public final class JsonSerializer {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Adapter getAdapter(TypeToken type) {
        return new Adapter(gson.getAdapter(type));
    }

    /** Gson's TypeAdapter reading through a JsonStreamReader. */
    public static final class Adapter {
        private final TypeAdapter adapter;

        Adapter(TypeAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * reader() sets leniency on every call, so a flag changed between reads takes effect on
         * the next read.
         */
        public Object read(JsonStreamReader reader) throws IOException {
            return adapter.read(reader.reader());
        }
    }
}
