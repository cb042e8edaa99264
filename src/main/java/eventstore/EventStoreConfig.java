/*
 * Holds the five immutable limits of an event store, with value-based equality, a matching hash
 * and a readable string form. DEFAULT supplies the standard limits. Equals and hashCode both cover
 * every field, so two configs with the same numbers are interchangeable as map keys.
 */
package eventstore;

import text.TextFormatter;

public final class EventStoreConfig {
   /**
    * DEFAULT allows 0xA00000 = 10,485,760 bytes (10 MiB) of storage and 200 rows per load batch.
    * It uses a 10,000 ms critical section timeout and an event clean-up age of 1000*60*60*24*7 =
    * 604,800,000 ms, which is seven days and still within int range before the cast. It caps blobs
    * at 0x14000 = 81,920 bytes (80 KiB) per row.
    */
   public static final EventStoreConfig DEFAULT = new EventStoreConfig(0xA00000, 200, 10000, (long)(1000 * 60 * 60 * 24 * 7), 0x14000);
   public final long maxStorageSizeInBytes;
   public final int loadBatchSize;
   public final int criticalSectionEnterTimeoutMs;
   public final long eventCleanUpAge;
   public final int maxBlobByteSizePerRow;

   public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof EventStoreConfig) {
         EventStoreConfig other = (EventStoreConfig)o;
         return this.maxStorageSizeInBytes == other.maxStorageSizeInBytes && this.loadBatchSize == other.loadBatchSize && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == other.eventCleanUpAge && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.maxStorageSizeInBytes;
      // Each long is folded to an int by xoring its high and low halves. Fields are mixed in
      // declaration order with the multiplier 1000003, so reordering the fields changes every
      // hash.
      int hash = (int)(value ^ value >>> 32);
      hash = this.loadBatchSize ^ (hash ^ 1000003) * 1000003;
      hash = (hash * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
      value = this.eventCleanUpAge;
      return (hash ^ (int)(value >>> 32 ^ value)) * 1000003 ^ this.maxBlobByteSizePerRow;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
      builder.append(this.maxStorageSizeInBytes);
      builder.append(", loadBatchSize=");
      builder.append(this.loadBatchSize);
      builder.append(", criticalSectionEnterTimeoutMs=");
      builder.append(this.criticalSectionEnterTimeoutMs);
      builder.append(", eventCleanUpAge=");
      builder.append(this.eventCleanUpAge);
      builder.append(", maxBlobByteSizePerRow=");
      return TextFormatter.format(builder, this.maxBlobByteSizePerRow, "}");
   }
}
