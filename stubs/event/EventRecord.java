// Stands in for datatransport's TimeWindow (transport-runtime keeps it abstract, built only by its
// own factory): the start and end of a time window, in milliseconds.
package event;

public final class EventRecord {
    public final long start;
    public final long end;

    public EventRecord(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
