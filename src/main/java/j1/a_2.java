/*
 * Turns a list of header wrappers into Volley Header objects and builds one HttpResponse from
 * them.
 */
package j1;

import com.android.volley.Header;
import com.android.volley.toolbox.HttpResponse;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The code's name for Volley's HttpResponse (final, so this holds one); headers are i1.e_2 pairs. */
public final class a_2 {
    public final HttpResponse response;

    public a_2(int statusCode, List headers, int contentLength, InputStream content) {
        // headers must not be null. Each element is cast, so an element of any other type throws
        // ClassCastException.
        List<Header> volleyHeaders = new ArrayList<>(headers.size());
        for (Object header : headers) {
            volleyHeaders.add(((i1.e_2) header).header);
        }
        // Without content the two-argument constructor is used, and contentLength is then ignored.
        this.response = content == null
                ? new HttpResponse(statusCode, volleyHeaders)
                : new HttpResponse(statusCode, volleyHeaders, contentLength, content);
    }
}
