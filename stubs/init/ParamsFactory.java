// Stands in for the gRPC context factory CardRegistry.initWith checks (gRPC is not in the build):
// create() gives a new one.
package init;

public class ParamsFactory {
    public static ParamsFactory create() {
        return new ParamsFactory();
    }
}
