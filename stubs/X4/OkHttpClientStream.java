// Stands in for gRPC-OkHttp's client stream as R8 left it: the call's method, whether
// the call goes as a GET, and the transport state whose lock orders header writes.
package X4;

public class OkHttpClientStream {
    public Method method;
    public boolean useGet;
    public TransportState state;

    public static class Method {
        public String fullMethodName;
    }
}
