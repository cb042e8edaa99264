// Stands in for the merged settings store built over the app instance.
package app.settings;

import app.core.AppInstance;

public class SettingsStore {
    public final AppInstance app;

    public SettingsStore(AppInstance app) {
        this.app = app;
    }
}
