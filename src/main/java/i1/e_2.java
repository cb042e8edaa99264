package i1;

import com.android.volley.Header;

/** The code's name for Volley's Header (final, so this holds one). */
public final class e_2 {
    public final Header header;

    public e_2(String name, String value) {
        this.header = new Header(name, value);
    }
}
