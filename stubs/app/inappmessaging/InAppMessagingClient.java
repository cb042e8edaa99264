// Stands in for FirebaseInAppMessaging as Firebase In-App Messaging's Dagger component builds it
// (not served): the message stream it listens to and what the display callbacks are made from.
package app.inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import execution.TaskScheduler;
import inappcore.CallbacksFactory;
import inappcore.MessageStream;

import java.util.concurrent.Executor;

public final class InAppMessagingClient extends FirebaseInAppMessaging {
    public final MessageStream messageStream;
    public final TaskScheduler scheduler;
    public final CallbacksFactory callbacksFactory;
    public final Executor executor;

    public InAppMessagingClient(MessageStream messageStream, TaskScheduler scheduler, CallbacksFactory callbacksFactory, Executor executor) {
        this.messageStream = messageStream;
        this.scheduler = scheduler;
        this.callbacksFactory = callbacksFactory;
        this.executor = executor;
    }
}
