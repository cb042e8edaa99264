/*
 * Builds a user-agent string of "name/version" pairs: a summary fixed at construction, followed by
 * the versions the registry holds when getUserAgent is called. Only the registry part can change
 * between calls. The order of the entries follows each set's iterator, so a HashSet gives no fixed
 * order.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class DefaultUserAgentPublisher {
    /**
     * Read on every getUserAgent call, not only at construction.
     */
    public final CardRegistry registry;
    public final String summary;

    /**
     * The summary is built once from the given set, so later changes to that set do not show in
     * it.
     */
    public DefaultUserAgentPublisher(Set set, CardRegistry cardRegistry) {
        this.summary = joinLibraryVersions(set);
        this.registry = cardRegistry;
    }

    /**
     * Formats each entry as "name/version", with single spaces between entries and none at the
     * end; an empty set gives "". Every element must be a LibraryVersion.
     */
    public static String joinLibraryVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getUserAgent() {
        CardRegistry cardRegistry = this.registry;
        Set unmodifiableSet;
        // The registry payload must be a HashSet; the lock only guards creating the view.
        synchronized (cardRegistry.payload) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) cardRegistry.payload);
        }
        // Registered versions are appended only when the registry set has entries, so an empty
        // set leaves the plain summary with no trailing space.
        if (unmodifiableSet.isEmpty()) {
            return this.summary;
        }
        // Example: a summary of "a/1 b/2" with a registry holding c/3 gives "a/1 b/2 c/3". The
        // emptiness test reads payload, while the appended text comes from getRegisteredVersions.
        return this.summary + " " + joinLibraryVersions(this.registry.getRegisteredVersions());
    }
}
