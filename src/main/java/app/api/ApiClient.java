/*
 * Declares the operations of a client that is connected and disconnected, reports isConnected and
 * isReady, exposes its endpoint, features, scopes and minimum APK version, and hands its remote
 * service to an IAccountAccessor callback.
 */
package app.api;

import app.card.AdapterHolder;

import java.util.Set;

public interface ApiClient {
    void checkFeature(com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks feature);

    void connect();

    void disconnect();

    String getEndpoint();

    com.google.android.gms.common.Feature[] getFeatures();

    Set getScopes();

    boolean isConnected();

    boolean isReady();

    void setCallbacks(AdapterHolder callbacks);

    int getMinApkVersion();

    void setAccountName(String accountName);

    void getRemoteService(com.google.android.gms.common.internal.IAccountAccessor callback, Set extraFeatures);

    boolean requiresSignIn();
}
