/*
 * Single-method callback that takes one ResultEvent per call.
 */
package app.callback;

import app.events.ResultEvent;

public interface ResultListener {
    void onResult(ResultEvent result);
}
