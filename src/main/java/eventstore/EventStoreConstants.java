/*
 * Shares one int, one long and one string column adapter, each built with the argument 24, so
 * callers reuse the same instances.
 */
package eventstore;

import db.IntColumnAdapter;
import db.LongColumnAdapter;
import db.StringColumnAdapter;

public abstract class EventStoreConstants {
   public static final IntColumnAdapter intColumnAdapter = new IntColumnAdapter(24);
   public static final LongColumnAdapter longColumnAdapter = new LongColumnAdapter(24);
   public static final StringColumnAdapter stringColumnAdapter = new StringColumnAdapter(24);
}
