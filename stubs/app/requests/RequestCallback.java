// Stands in for the request callback: a result, a failure or a plain response. It is the image
// loader's listener (d1.i_2): a loaded image is the result, a cancel the failure, an error the response.
package app.requests;

public interface RequestCallback extends d1.i_2 {
    void deliverResult(RequestRef request, ResultRef response);

    void onFailure(RequestRef request);

    void onResponse(RequestRef request, ResponseRef response);

    @Override
    default void d(d1.j_2 request, d1.q_2 result) {
        deliverResult(new RequestRef(), new ResultRef(result));
    }

    @Override
    default void j(d1.j_2 request) {
        onFailure(new RequestRef());
    }

    @Override
    default void t(d1.j_2 request, d1.e_2 result) {
        onResponse(new RequestRef(), new ResponseRef());
    }
}
