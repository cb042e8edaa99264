/*
 * Turns raw field bytes into a JSONObject whose "Value" entry holds the decoded result, and the
 * kind chosen at construction picks one of three layouts. Kind 0 reads a four-byte date, kind 1
 * reads a one-byte flag, and every other kind reads a day count from 01/01/1997. Decoding failures
 * are caught inside decode. Kind 0 logs the failure and keeps a placeholder date; the other kinds
 * record the exception message under "pb".
 */
package app.card;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.decode.BinaryCodec;
import decode.FieldDecoder;

public final class DateFieldDecoder implements FieldDecoder {
   public final int kind;

   public DateFieldDecoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final JSONObject decode(int length, byte[] data) {
      switch(this.kind) {
      case 0:
         JSONObject dateJson = new JSONObject();

         try {
            // The placeholder is stored first, so if a slice or conversion below throws, the
            // returned object still carries a date-shaped value.
            dateJson.put("Value", "01/01/1900");
            // Bytes 0-1 hold the year, byte 2 the month and byte 3 the day, and the output is
            // day/month/year. Arrays.copyOfRange pads with zeros past the end of data but throws
            // when a slice starts beyond it, so a one-byte array fails on the month slice.
            String year = BcdCodec.bytesToString(Arrays.copyOfRange(data, 0, 2));
            String month = BcdCodec.bytesToString(Arrays.copyOfRange(data, 2, 3));
            dateJson.put("Value", BcdCodec.bytesToString(Arrays.copyOfRange(data, 3, 4)) + "/" + month + "/" + year);
         } catch (Exception e) {
            Utils.logError("mDateFFormat", DateFieldDecoder.class, e, "");
         }

         return dateJson;
      case 1:
         JSONObject flagJson = new JSONObject();

         try {
            // While the flag is read, pb is "unknown"; after the flag is stored it is "none". An
            // empty array fails on data[0], and the catch then sets Value to false and pb to the
            // exception message.
            flagJson.put("pb", "unknown");
            // Only a first byte of exactly 1 reads as true; 0, 2 or any other value gives false.
            flagJson.put("Value", data[0] == 1);
            flagJson.put("pb", "none");
         } catch (Exception e) {
            try {
               flagJson.put("Value", false);
               flagJson.put("pb", e.getMessage());
            } catch (Exception ignored) {
            }
         }

         return flagJson;
      default:
         JSONObject startJson = new JSONObject();

         try {
            // value counts days from 01/01/1997
            int days = Integer.parseInt(BinaryCodec.toHex(data), 16);
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
            // The Calendar and the format both use the default time zone, so parsing the start
            // date and formatting the sum stay on the same calendar day.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse("01/01/1997"));
            calendar.add(Calendar.DATE, days);
            Date date = calendar.getTime();
            startJson.put("pb", "unknown");
            startJson.put("dateFormat", "dd/MM/yyyy");
            startJson.put("Value", format.format(date));
            startJson.put("pb", "none");
         } catch (Exception e) {
            try {
               startJson.put("Value", "");
               startJson.put("pb", e.getMessage());
            } catch (Exception ignored) {
            }
         }

         return startJson;
      }
   }
}
