// Stands in for the remote call interface: writes a request into a parcel and sends it.
package app.remote;

public interface RemoteCall {
    void writeToParcelAndTransact(Object client, Object completion);
}
