package app.api;

/**
 * Single-method callback that receives a connection result object.
 */
public interface ConnectionResultListener {

    void onResult(G1.b_2 result);
}
