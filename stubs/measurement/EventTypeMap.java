// Stands in for the when-map R8 made for play-services-measurement's log levels (not on Maven
// Central): codes[ordinal] is the branch CardRegistry.logWithLevel takes (1 debug, 2 and 3 split,
// 4 event).
package measurement;

public final class EventTypeMap {
    public static final int[] codes = {1, 2, 3, 4};

    private EventTypeMap() {
    }
}
