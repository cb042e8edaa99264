// Stands in for a library's shared default instance (R8 left only its field read): the target of
// the no-argument TaskDispatcher.
package defaults;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }
}
