package app.api;

import app.card.AdapterHolder;

import java.util.Set;

/**
 * Client contract covering connect and disconnect, readiness checks, feature checks and access to
 * the remote service.
 */
public interface ApiClient {
    void checkFeature(J1.d_2 feature);

    void connect();

    void disconnect();

    String getEndpoint();

    G1.d_2[] getFeatures();

    Set getScopes();

    boolean isConnected();

    boolean isReady();

    void setCallbacks(AdapterHolder callbacks);

    int getMinApkVersion();

    void setAccountName(String accountName);

    void getRemoteService(J1.i_2 callback, Set extraFeatures);

    boolean requiresSignIn();
}
