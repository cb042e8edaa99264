// Stands in for firebase-analytics' event-name mapping (not in this build): normalize(name, from,
// to) gives the name at the same position in to as name has in from, or null when from lacks it.
// The two tables hold the names the connector maps between; this stand-in has none of its own.
package app.events;

public final class EventNameNormalizer {
    public static final String[] PATTERN_A = new String[0];
    public static final String[] PATTERN_B = new String[0];

    private EventNameNormalizer() {
    }

    public static String normalize(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
