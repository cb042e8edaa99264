// Stands in for firebase-datatransport's TransportRegistrar (not on Maven Central): its three
// component factories, each giving the TransportFactory of transport-runtime for the session's context.
package com.google.firebase.datatransport;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;

import app.session.ServiceSession;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    private static TransportFactory factory(ServiceSession session, String backend) {
        TransportRuntime.initialize(session.context);
        return TransportRuntime.getInstance().newFactory(backend);
    }

    /** The default transport factory. */
    public static TransportFactory a(ServiceSession session) {
        return factory(session, "cct");
    }

    /** The legacy-backend transport factory. */
    public static TransportFactory b(ServiceSession session) {
        return factory(session, "cct");
    }

    /** The transport-backend factory. */
    public static TransportFactory c(ServiceSession session) {
        return factory(session, "cct");
    }
}
