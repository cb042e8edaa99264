// Stands in for datatransport's SQLiteEventStore (its members used here are internal to
// transport-runtime): the events database, its clock and settings, dropped-event records and the
// transport contexts with pending events.
package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import deliveryruntime.DeliveryContext;
import metrics.DropReason;
import queries.ContextQuery;

import java.util.ArrayList;
import java.util.List;

public class EventDatabase implements DroppedEventSource, ExpiringEventStore {
    public interface Clock {
        long getTime();
    }

    public static final class Config {
        /** Events older than this are dropped. */
        public final long maxAgeMs;

        public Config(long maxAgeMs) {
            this.maxAgeMs = maxAgeMs;
        }
    }

    public final SQLiteDatabase database;
    public final Clock clock;
    public final Config config;

    public EventDatabase(SQLiteDatabase database, Clock clock, Config config) {
        this.database = database;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Maps the cursor and closes it. */
    public static Object mapCursor(Cursor cursor, RowMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the dropped-event count of the log source for this reason. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        // Unlike SQLiteEventStore, the lookup and the insert or update run outside a transaction.
        SQLiteDatabase db = getDatabase();
        String[] args = {logSource, Integer.toString(reason.ordinal())};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                    + " WHERE log_source = ? AND reason = ?", args);
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    /** The transport contexts that still have events. */
    public Iterable<DeliveryContext> load(ContextQuery query) {
        List<DeliveryContext> contexts = new ArrayList<>();
        // Unlike SQLiteEventStore, this lists every transport_contexts row without joining events,
        // so contexts with no pending events come back too, and extras are not read.
        Cursor cursor = getDatabase().rawQuery("SELECT distinct backend_name, priority FROM transport_contexts", new String[0]);
        try {
            while (cursor.moveToNext()) {
                contexts.add(new DeliveryContext(cursor.getString(0), cursor.getInt(1)));
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }
}
