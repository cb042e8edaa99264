// Stands in for the request callback: a result, a failure or a plain response.
package app.requests;

public interface RequestCallback {
    void deliverResult(RequestRef request, ResultRef response);

    void onFailure(RequestRef request);

    void onResponse(RequestRef request, ResponseRef response);
}
