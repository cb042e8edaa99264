/*
 * Callback reporting either a failure through an int code or completion.
 */
package app.api;

public interface ResultListener {
    void onError(int code);
    void onComplete();
}
