// Stands in for gRPC-OkHttp's client stream as R8 left it: r the call's method (r.b its full name),
// y whether the call goes as a GET, v the transport state whose F lock orders header writes.
package X4;

public class k_2 {
    public Method r;
    public boolean y;
    public j_2 v;

    public static class Method {
        public String b;
    }
}
