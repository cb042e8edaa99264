/*
 * Holds one process-wide session in the static current field, plus the parts it was set up with.
 * The instance fields are public slots filled by whoever builds the session, so none is guaranteed
 * to be set.
 */
package app.session;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import app.ccm.Configuration;
import app.client.ClientEnvironment;
import app.product.ComponentHolder;

/** The CCM session: the app context, its environment and the specialization it was set up with. */
public final class ServiceSession {
    public static ServiceSession current;

    public Configuration listener;
    public Context context;
    public ClientEnvironment clientEnvironment;
    public ComponentHolder specialization;

    /**
     * The components of a type the session holds, as a component container answers: the CCM
     * session registers none, so the set is always empty.
     */
    public Set setOf(Class type) {
        return Collections.emptySet();
    }
}
