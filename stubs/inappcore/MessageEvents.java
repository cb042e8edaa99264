// Stands in for Firebase In-App Messaging's developer listener manager (not served): the listeners
// told about impressions, clicks and errors.
package inappcore;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageEvents {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
