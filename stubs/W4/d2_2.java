// Stands in for gRPC-core's SharedResourceHolder.Resource (grpc-core is not a dependency): i()
// creates the resource, k(instance) closes it.
package W4;

public interface d2_2 {
    Object i();

    void k(Object instance);
}
