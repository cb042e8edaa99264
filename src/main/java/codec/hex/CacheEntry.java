package codec.hex;

/**
 * Mutable timing record. dumpInfo serializes every field to JSON.
 */
public final class CacheEntry {

    public long time;
    public int occurrences;
    public String name;
    public long latestOccurrence;
    public String comment;
}
