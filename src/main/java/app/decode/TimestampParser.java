/*
 * Counts days from a fixed base day and formats the resulting day with the same formatter that
 * parsed the base. BitSlicer supplies the raw count, and kind decides whether it is first inverted
 * within length bits. Errors are reported in "pb" rather than thrown.
 */
package app.decode;

import decode.FieldDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Date fields counted in days from 01/01/1997, shown as dd/MM/yyyy: kind 0 "ReverseDateRel15"
 * stores the count bit-inverted, kind 1 "DateRel15Additive" as is.
 */
public final class TimestampParser implements FieldDecoder {
    public final BitSlicer slicer;
    public final int kind;

    public TimestampParser(BitSlicer slicer, int kind) {
        this.slicer = slicer;
        this.kind = kind;
    }

    @Override
    public JSONObject decode(int length, byte[] data) {
        JSONObject json = new JSONObject();
        try {
            long days = slicer.toLong(data);
            if (kind == 0) {
                // Inverts and then keeps only the low length bits; with length 3, a stored 0b101
                // gives 0b010, which is 2 days.
                days = ~days & ((1L << length) - 1);
            }
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse("01/01/1997"));
            // A count of 0 yields the base day itself and 1 the day after it; the long is cast to
            // int before adding.
            calendar.add(Calendar.DATE, (int) days);
            json.put("Value", format.format(calendar.getTime()));
            json.put("pb", "none");
        } catch (Exception e) {
            try {
                json.put("Value", "");
                json.put("pb", e.getMessage());
            } catch (Exception ignored) {
            }
        }
        return json;
    }
}
