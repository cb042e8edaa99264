/*
 * Runs one of two deferred tasks chosen by kind. Kind 0 sets a CardLoadViewModel to NO_ACTION and
 * posts a delayed DeferredAction of kind 0, and every other kind hands a transport event to a
 * scheduler. The fields target and arg1 to arg3 are cast inside run, so their types must match the
 * kind.
 */
package app.callbacks;

import G3.PersistAndScheduleSection;

import android.os.Handler;

import java.util.logging.Logger;

import org.json.JSONObject;

import com.google.android.datatransport.TransportScheduleCallback;

import ui.card.CardReadState;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DeferredTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0: target is the view model, arg1 the Handler, arg2 the fare offer and arg3
                // the card.
                CardLoadViewModel owner = (CardLoadViewModel) this.target;
                S5.h_2.e(owner, "this$0");
                Handler handler = (Handler) this.arg1;
                S5.h_2.e(handler, "$handler");
                JSONObject fareOffer = (JSONObject) this.arg2;
                S5.h_2.e(fareOffer, "$inFareOffer");
                JSONObject card = (JSONObject) this.arg3;
                S5.h_2.e(card, "$inCard");
                CardReadState noAction = CardReadState.NO_ACTION;
                owner.state.i(noAction);
                // The state is set first. The same offer and card then go to DeferredAction kind
                // 0, which the handler runs owner.pollInterval milliseconds later.
                handler.postDelayed(new DeferredAction(owner, fareOffer, card, 0), owner.pollInterval);
                return;
            }
            default: {
                // Other kinds: target is the scheduler, arg1 the transport context, arg2 the
                // schedule callback and arg3 the event.
                q1.AutoValue_TransportContext transportContext = (q1.AutoValue_TransportContext) this.arg1;
                TransportScheduleCallback callback = (TransportScheduleCallback) this.arg2;
                q1.i_2 event = (q1.i_2) this.arg3;
                v1.a_2 scheduler = (v1.a_2) this.target;
                scheduler.getClass();
                Logger logger = v1.a_2.f;
                try {
                    TransportBackend backend = scheduler.c.a(transportContext.getBackendName());
                    // With no backend registered under the context's backend name, the event is dropped
                    // after a warning. Nothing is thrown to the caller.
                    if (backend == null) {
                        String message = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        // The event first passes through the backend's a method.
                        // PersistAndScheduleSection kind 2 receives that result and runs inside
                        // the guard's critical section.
                        q1.i_2 decoratedEvent = ((o1.b_2) backend).a(event);
                        SynchronizationGuard guard = scheduler.e;
                        PersistAndScheduleSection task = new PersistAndScheduleSection(scheduler, transportContext, decoratedEvent, 2);
                        guard.runCriticalSection(task);
                    }
                    callback.getClass();
                } catch (Exception e) {
                    // An exception from the backend lookup, the decoration or the critical section
                    // is logged with its message and is not rethrown.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.getClass();
                }
                return;
            }
        }
    }
}
