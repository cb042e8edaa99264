/*
 * Adds a helper to any TransportFactory: newTransport asks getTransport for an Object-typed
 * transport, using the encoding held by the PayloadEncoding it is given, and wraps the result in a
 * ServiceSession.
 */
package deliveryruntime;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportFactory;

import session.ServiceSession;
import transportapi.PayloadEncoding;

/** The code's name for datatransport's TransportFactory: newTransport is getTransport. */
public interface DeliveryRuntime extends TransportFactory {
    default ServiceSession newTransport(String name, PayloadEncoding encoding, Transformer transformer) {
        return new ServiceSession(getTransport(name, Object.class, encoding.encoding, transformer));
    }
}
