// Stands in for the measurement network callback.
package app.measurement;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback {
    void onError(String url, int status, IOException exception, byte[] body, Map headers);
}
