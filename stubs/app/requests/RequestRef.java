// Stands in for the request handed to the request callback.
package app.requests;

public class RequestRef {
}
