package app.transaction;

import android.content.Context;

/** Base of the clients of the sales server. */
public abstract class RequestBuilder extends ChaChaCipher {
    public RequestBuilder(Context context, int counter) {
        super(context, counter);
    }
}
