// Stands in for the plain response handed to the request callback.
package app.requests;

public class ResponseRef {
}
