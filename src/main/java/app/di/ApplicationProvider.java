/*
 * Serves one AppComponent field per instance: get() reads the field picked by FieldId, casts it,
 * passes it to Preconditions.checkNotNullFromProvides and returns it. Ids 0 to 3 map to database,
 * context, scheduler and preferences; any other id, negative ones included, gives notifier as an
 * ImpressionTracker.
 */
package app.di;

import T4.Preconditions;

import android.app.Application;

import app.messaging.ImpressionTracker;
import app.messaging.TaskScheduler;
import app.storage.ProtoStorageClient;

import java.util.concurrent.Executor;

public final class ApplicationProvider implements D5.a_2 {
    // Selects which component field this provider returns.
    public final int FieldId;
    public final AppComponent obj;

    public ApplicationProvider(AppComponent component, int fieldId) {
        this.FieldId = fieldId;
        this.obj = component;
    }

    @Override
    public final Object get() {
        // This class keeps no copy of the value; each call goes back to the component field.
        switch (this.FieldId) {
            case 0:
                ProtoStorageClient database = (ProtoStorageClient) this.obj.database.get();
                Preconditions.checkNotNullFromProvides(database);
                return database;
            case 1:
                Application application = (Application) this.obj.context.get();
                Preconditions.checkNotNullFromProvides(application);
                return application;
            case 2:
                TaskScheduler scheduler = (TaskScheduler) this.obj.scheduler.get();
                Preconditions.checkNotNullFromProvides(scheduler);
                return scheduler;
            case 3:
                // preferences is returned as an Executor; an object of another type fails here
                // with ClassCastException.
                Executor executor = (Executor) this.obj.preferences.get();
                Preconditions.checkNotNullFromProvides(executor);
                return executor;
            default:
                ImpressionTracker impressionTracker = (ImpressionTracker) this.obj.notifier.get();
                Preconditions.checkNotNullFromProvides(impressionTracker);
                return impressionTracker;
        }
    }
}
