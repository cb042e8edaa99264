/*
 * Supplies one value per instance, picked by State: cases 0 and 1 build a new object on every
 * get(), while case 2 and the default read analytics and clock from AppComponent.
 */
package app.di;

import T4.Preconditions;

import app.defaults.DefaultConfig;
import app.inappmessage.LimitWindow;
import app.messaging.AnalyticsClient;
import app.messaging.Clock;

import java.util.concurrent.TimeUnit;

public final class ConfigProvider implements D5.a_2 {
    // Selects which value this provider creates or returns.
    public final int State;
    public final AppComponent obj;

    public ConfigProvider(AppComponent component, int fieldId) {
        this.State = fieldId;
        this.obj = component;
    }

    @Override
    public final Object get() {
        switch (this.State) {
            case 0:
                // getClass() throws NullPointerException when storage is null, so a missing mapper
                // fails before the window is built.
                this.obj.storage.getClass();
                // One day is 86,400,000 ms, so the result is LimitWindow(1, 86400000).
                long days = TimeUnit.DAYS.toMillis(1L);
                return new LimitWindow(1L, days);
            case 1:
                this.obj.config.getClass();
                return new DefaultConfig();
            case 2:
                AnalyticsClient analytics = (AnalyticsClient) this.obj.analytics.get();
                Preconditions.checkNotNullFromProvides(analytics);
                return analytics;
            default:
                Clock clock = (Clock) this.obj.clock.get();
                Preconditions.checkNotNullFromProvides(clock);
                return clock;
        }
    }
}
