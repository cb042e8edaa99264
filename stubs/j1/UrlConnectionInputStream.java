// Stands in for Volley's HurlStack.UrlConnectionInputStream: the response body, which disconnects
// the connection when closed.
package j1;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Reads the body, falling back to the error stream when getInputStream throws; closing also
 * disconnects.
 */
public final class UrlConnectionInputStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public UrlConnectionInputStream(HttpURLConnection connection) {
        super(body(connection));
        this.connection = connection;
    }

    private static InputStream body(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            return connection.getErrorStream();
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        connection.disconnect();
    }
}
