/*
 * Holds a Supplier and a HashMap that starts out empty; the Context argument isn't stored.
 */
package app.state;

import app.util.Supplier;

import android.content.Context;

import java.util.HashMap;

public final class ResultHolder {
    public final HashMap entries = new HashMap<>();
    public final Supplier source;

    public ResultHolder(Context ctx, Supplier source) {
        this.source = source;
    }
}
