/*
 * Returns one AppComponent field per instance, chosen by FieldId: 0 gives networkInfo, 1
 * authenticator, 2 httpClient, and anything else serializer read as a MessageConfig. Each value is
 * cast and passed to Preconditions.checkNotNullFromProvides before it is returned.
 */
package app.di;

import T4.Preconditions;

import app.http.HttpClient;
import app.messaging.Authenticator;
import app.messaging.MessageConfig;
import app.network.NetworkInfo;

public final class ServiceProvider implements D5.a_2 {
    // Selects which component field this provider returns.
    public final int FieldId;
    public final AppComponent obj;

    public ServiceProvider(AppComponent component, int fieldId) {
        this.FieldId = fieldId;
        this.obj = component;
    }

    @Override
    public final Object get() {
        // A FieldId such as 7 or -1 falls to the default branch, so it yields the MessageConfig
        // without any error.
        switch (this.FieldId) {
            case 0:
                NetworkInfo networkInfo = (NetworkInfo) this.obj.networkInfo.get();
                Preconditions.checkNotNullFromProvides(networkInfo);
                return networkInfo;
            case 1:
                Authenticator authenticator = (Authenticator) this.obj.authenticator.get();
                Preconditions.checkNotNullFromProvides(authenticator);
                return authenticator;
            case 2:
                HttpClient httpClient = (HttpClient) this.obj.httpClient.get();
                Preconditions.checkNotNullFromProvides(httpClient);
                return httpClient;
            default:
                MessageConfig messageConfig = (MessageConfig) this.obj.serializer.get();
                Preconditions.checkNotNullFromProvides(messageConfig);
                return messageConfig;
        }
    }
}
