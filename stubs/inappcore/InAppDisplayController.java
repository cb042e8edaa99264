// Stands in for Firebase In-App Messaging's display-side client (not served): what it was built
// with, and the schedulers its callbacks run their work on.
package inappcore;

import analytics.AnalyticsConnector;
import appcontext.AppTimer;
import execution.TaskScheduler;
import settings.SettingsStore;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class InAppDisplayController {
    public final Object transport;
    public final SettingsStore settings;
    public final AppTimer timer;
    public final TaskScheduler scheduler;
    public final AnalyticsConnector analytics;
    public final DisplaySettings displaySettings;
    public final Executor executor;
    public final G3.Schedulers schedulers = new G3.Schedulers(Schedulers.io());

    public InAppDisplayController(Object transport, SettingsStore settings, AppTimer timer, TaskScheduler scheduler,
                                  AnalyticsConnector analytics, DisplaySettings displaySettings, Executor executor) {
        this.transport = transport;
        this.settings = settings;
        this.timer = timer;
        this.scheduler = scheduler;
        this.analytics = analytics;
        this.displaySettings = displaySettings;
        this.executor = executor;
    }
}
