// Stands in for the gRPC credentials holder CardRegistry.initWith builds (gRPC is not in the build).
package init;

public class ParamsHolder implements InitParams {
}
