// Stands in for the container a Firebase component is built from and the datatransport Transport a
// component sends through (neither in this build; R8 gave both one name): the transport and the
// components already built, by class.
package session;

import com.google.android.datatransport.Transport;

import java.util.HashMap;
import java.util.Map;

public final class ServiceSession {
    public final Transport transport;
    public final Map components = new HashMap();

    public ServiceSession(Transport transport) {
        this.transport = transport;
    }

    public Object get(Class type) {
        return components.get(type);
    }
}
