// Stands in for firebase-components' ComponentFactory (not in this build): builds a component from
// the container it is registered in.
package flow;

import session.ServiceSession;

public interface FlowHandler {
    Object getComponent(ServiceSession session);
}
