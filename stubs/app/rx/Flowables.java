// Stands in for the merged flow defaults: the default buffer size.
package app.rx;

public final class Flowables {
    public static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    private Flowables() {
    }
}
