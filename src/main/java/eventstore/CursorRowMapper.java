/*
 * Maps a cursor to an EventRecord that pairs the next row's first long column with the stored
 * value.
 */
package eventstore;

import android.database.Cursor;

import event.EventRecord;

public final class CursorRowMapper implements RowMapper {
   public final long value;

   public CursorRowMapper(long value) {
      this.value = value;
   }

   @Override
   public final Object apply(Object o) {
      Cursor cursor = (Cursor)o;
      // The result of moveToNext is ignored, so a row must remain to be read.
      cursor.moveToNext();
      long first = cursor.getLong(0);
      return new EventRecord(first, this.value);
   }
}
