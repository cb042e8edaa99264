// Stands in for datatransport's client-metrics row mapper (transport-runtime internal): reads the
// dropped-event rows (log_source, reason, events_dropped_count) into counts per log source.
package inappcore;

import android.database.Cursor;

import eventstore.EventDatabase;
import eventstore.RowMapper;
import metrics.ClientMetrics;
import metrics.DropReason;
import support.EntryFactory;

import java.util.List;
import java.util.Map;

/**
 * Appends each row's drop reason and count to its log source's list, made by entryFactory on first
 * sight; out-of-range reason indexes become REASON_UNKNOWN.
 */
public final class CursorRowMapper implements RowMapper {
    public final EventDatabase store;
    public final Map counts;
    public final EntryFactory entryFactory;
    public final int kind;

    public CursorRowMapper(EventDatabase store, Map counts, EntryFactory entryFactory, int kind) {
        this.store = store;
        this.counts = counts;
        this.entryFactory = entryFactory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reason = cursor.getInt(1);
            long dropped = cursor.getLong(2);
            List entries = (List) counts.get(logSource);
            if (entries == null) {
                entries = entryFactory.newEntry();
                counts.put(logSource, entries);
            }
            DropReason[] reasons = DropReason.values();
            entries.add(new Object[]{reason >= 0 && reason < reasons.length ? reasons[reason] : DropReason.REASON_UNKNOWN, dropped});
        }
        return new ClientMetrics(counts);
    }
}
