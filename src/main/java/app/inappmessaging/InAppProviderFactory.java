/*
 * Builds one of two in-app messaging objects each time get is called, chosen by kind. Kind 0
 * builds an InAppMessagingClient from a message stream, a scheduler, a callbacks factory and an
 * executor. Any other kind opens a delivery session, wraps it in a kind 7 TaskDispatcher and
 * passes that to a new InAppDisplayController. The seven providers are read by position, so the
 * type each slot must supply depends on kind. Both branches call get on all seven providers every
 * time, so this factory keeps no state besides the providers it was given.
 */
package app.inappmessaging;

import analytics.AnalyticsConnector;
import app.ccm.CcmState;
import app.di.ApplicationProvider;
import appcontext.AppTimer;
import deliveryruntime.DeliveryRuntime;
import execution.TaskScheduler;
import inappcore.CallbacksFactory;
import inappcore.DisplaySettings;
import inappcore.InAppDisplayController;
import inappcore.MessageConfig;
import inappcore.MessageEvents;
import inappcore.MessageStream;
import javax.inject.Provider;
import session.ServiceSession;
import settings.SettingsStore;
import transportapi.PayloadEncoding;
import transportapi.TransportProvider;

import java.util.concurrent.Executor;

public final class InAppProviderFactory implements Provider {
    /**
     * A value of 0 selects the client branch, and every other value selects the display-controller
     * branch.
     */
    public final int kind;
    /**
     * The slot names fit the default branch only loosely. For example, transportProvider must
     * supply a MessageConfig for kind 0 and a TransportProvider for other kinds.
     */
    public final Provider primaryProvider;
    public final Provider transportProvider;
    public final Provider storageProvider;
    public final Provider dataProvider;
    public final Provider listenerProvider;
    public final Provider displayProvider;
    public final Provider executorProvider;

    public InAppProviderFactory(Provider primaryProvider, Provider transportProvider, Provider storageProvider,
                                Provider dataProvider, Provider listenerProvider, Provider displayProvider,
                                Provider executorProvider, int kind) {
        this.kind = kind;
        this.primaryProvider = primaryProvider;
        this.transportProvider = transportProvider;
        this.storageProvider = storageProvider;
        this.dataProvider = dataProvider;
        this.listenerProvider = listenerProvider;
        this.displayProvider = displayProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                MessageStream messageStream = (MessageStream) this.primaryProvider.get();
                MessageConfig messageConfig = (MessageConfig) this.transportProvider.get();
                MessageEvents messageEvents = (MessageEvents) this.storageProvider.get();
                TaskScheduler scheduler = (TaskScheduler) this.dataProvider.get();
                CallbacksFactory callbacksFactory = (CallbacksFactory) this.listenerProvider.get();
                DisplaySettings displaySettings = (DisplaySettings) this.displayProvider.get();
                Executor executor = (Executor) this.executorProvider.get();
                return new InAppMessagingClient(messageStream, scheduler, callbacksFactory, executor);
            }
            default: {
                AppTimer timer = (AppTimer) this.primaryProvider.get();
                TransportProvider eventStore = (TransportProvider) this.transportProvider.get();
                SettingsStore settingsStore = (SettingsStore) this.storageProvider.get();
                TaskScheduler scheduler = (TaskScheduler) this.dataProvider.get();
                AnalyticsConnector analytics = (AnalyticsConnector) this.listenerProvider.get();
                DisplaySettings displayController = (DisplaySettings) this.displayProvider.get();
                Executor executor = (Executor) this.executorProvider.get();
                PayloadTransformer encoding = new PayloadTransformer(21);

                // The supplied TransportProvider must be a DeliveryRuntime or this cast throws
                // ClassCastException, and the getClass call that follows fails fast on null.
                DeliveryRuntime transport = (DeliveryRuntime) eventStore;
                transport.getClass();
                // The session becomes the dispatcher's target. Because 7 falls to the default
                // branch of TaskDispatcher.getComponent, that call returns this session unchanged.
                ServiceSession session = transport.newTransport("FIREBASE_INAPPMESSAGING", new PayloadEncoding("proto"), encoding);
                TaskDispatcher taskDispatcher = new TaskDispatcher(7, session);

                return new InAppDisplayController(
                        taskDispatcher, settingsStore, timer, scheduler, analytics, displayController, executor);
            }
        }
    }
}
