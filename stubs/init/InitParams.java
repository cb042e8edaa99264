// Stands in for the gRPC call-credentials parameters CardRegistry.initWith passes on (gRPC is not in
// the build); the code only passes it.
package init;

public interface InitParams {
}
