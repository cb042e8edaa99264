// Stands in for an analytics library's recording failure (the library is not in this build).
package eventdata;

public class EventException extends Exception {
    public EventException(String message) {
        super(message);
    }
}
