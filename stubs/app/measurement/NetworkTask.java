// Stands in for the merged measurement network task: keeps the last response it was handed.
package app.measurement;

import java.io.IOException;

public class NetworkTask {
    public boolean done;
    public int status;
    public IOException exception;
    public byte[] body;

    public void handleResponse(boolean done, int status, IOException exception, byte[] body) {
        this.done = done;
        this.status = status;
        this.exception = exception;
        this.body = body;
    }
}
