package j1;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.IOException;

/** The code's name for a Volley Request of the deprecated GET-or-POST method (-1): d() is its post body. */
public abstract class e_2<T> extends i1.h_2<T> {
    protected e_2(String url, Response.ErrorListener listener) {
        super(-1, url, listener);
    }

    @Override
    public byte[] d() throws IOException {
        try {
            return getPostBody();
        } catch (AuthFailureError e) {
            throw new IOException(e);
        }
    }
}
