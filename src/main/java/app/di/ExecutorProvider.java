/*
 * Hands out one AppComponent field per instance: get() switches on FieldId, casts the field's
 * get() result, passes it through Preconditions.checkNotNullFromProvides and returns it. Ids 0 to
 * 3 give repository, logger, cacheStore and resources; every other id gives eventBus as an
 * AnalyticsLogger.
 */
package app.di;

import T4.Preconditions;

import app.cache.CacheStore;
import app.messaging.AnalyticsLogger;
import app.messaging.MessageRepository;
import app.network.NetworkInfo;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements D5.a_2 {
    // Selects which component field this provider returns.
    public final int FieldId;
    public final AppComponent obj;

    public ExecutorProvider(AppComponent component, int fieldId) {
        this.FieldId = fieldId;
        this.obj = component;
    }

    @Override
    public final Object get() {
        switch (this.FieldId) {
            case 0:
                MessageRepository repository = (MessageRepository) this.obj.repository.get();
                Preconditions.checkNotNullFromProvides(repository);
                return repository;
            case 1:
                // logger is read as an Executor here.
                Executor executor = (Executor) this.obj.logger.get();
                Preconditions.checkNotNullFromProvides(executor);
                return executor;
            case 2:
                CacheStore cacheStore = (CacheStore) this.obj.cacheStore.get();
                Preconditions.checkNotNullFromProvides(cacheStore);
                return cacheStore;
            case 3:
                // resources is cast to NetworkInfo, the same type ServiceProvider casts
                // networkInfo to; an object of another type throws ClassCastException.
                NetworkInfo resources = (NetworkInfo) this.obj.resources.get();
                Preconditions.checkNotNullFromProvides(resources);
                return resources;
            default:
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.obj.eventBus.get();
                Preconditions.checkNotNullFromProvides(analyticsLogger);
                return analyticsLogger;
        }
    }
}
