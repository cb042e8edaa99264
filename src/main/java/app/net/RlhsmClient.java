/*
 * Adds nothing of its own: the context and request counter go straight to ExchangeRequest.
 */
package app.net;

import android.content.Context;

/** The remote-load server client under the name the load step uses. */
public class RlhsmClient extends ExchangeRequest {
    public RlhsmClient(Context context, int counter) {
        super(context, counter);
    }
}
