/*
 * Decodes raw field bytes into a JSONObject with a "Value" entry, and kind picks the layout. Kind
 * 0 maps a numeric code to a language tag, kind 1 renders a minute count as HH:mm text, and any
 * other kind reads a bit-inverted day count from 01/01/1997. Only that last path reads the length
 * argument, as the number of trailing bits to parse. Kind 0 logs failures and keeps
 * UNKNOWN_LANGUAGE. The other kinds set "pb" to "none" on success or to the exception message on
 * failure.
 */
package app.card;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.decode.BinaryCodec;
import decode.FieldDecoder;

public final class MixedFieldDecoder implements FieldDecoder {
   public final int kind;

   public MixedFieldDecoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final JSONObject decode(int length, byte[] data) {
      switch(this.kind) {
      case 0:
         JSONObject languageJson = new JSONObject();

         try {
            String language = "UNKNOWN_LANGUAGE";
            languageJson.put("Value", "UNKNOWN_LANGUAGE");
            String hex = BinaryCodec.toHex(data);
            // The hex is read as an unsigned BigInteger, printed in decimal and parsed again as
            // int. An empty hex string or a value past int range therefore throws and is logged,
            // leaving UNKNOWN_LANGUAGE in place.
            int code = Integer.parseInt((new BigInteger(hex, 16)).toString(10));
            // Code 1 gives FR and code 2 gives EN; every other code, including 0, keeps
            // UNKNOWN_LANGUAGE.
            if (code != 1) {
               if (code == 2) {
                  language = "EN";
               }
            } else {
               language = "FR";
            }

            languageJson.put("Value", language);
         } catch (Exception e) {
            Utils.logError("decodeField", MixedFieldDecoder.class, e, "");
         }

         return languageJson;
      case 1:
         JSONObject timeJson = new JSONObject();

         try {
            // value is minutes, shown as HH:mm
            int minutes = Integer.parseInt(BinaryCodec.toHex(data), 16);
            // Example: 90 minutes (hex 5A) gives hours 1 and remainder 30, printed "01:30". Hours
            // are not wrapped at 24, so 1500 minutes gives "25:00".
            int hours = (int)Math.floor(minutes / 60.0);
            int remainder = minutes % 60;
            StringBuilder hourText;
            // A value below 10 gets a leading zero, so each part has at least two digits.
            if (hours < 10) {
               hourText = new StringBuilder("0");
               hourText.append(hours);
            } else {
               hourText = new StringBuilder("");
               hourText.append(hours);
            }

            String hourPart = hourText.toString();
            StringBuilder minuteText;
            if (remainder < 10) {
               minuteText = new StringBuilder("0");
               minuteText.append(remainder);
            } else {
               minuteText = new StringBuilder("");
               minuteText.append(remainder);
            }

            String time = hourPart + ":" + minuteText.toString();
            timeJson.put("pb", "unknown");
            timeJson.put("Value", time);
            timeJson.put("pb", "none");
         } catch (Exception e) {
            try {
               // On failure Value is the number 0 rather than a string, unlike the success path.
               timeJson.put("Value", 0);
               timeJson.put("pb", e.getMessage());
            } catch (Exception ignored) {
            }
         }

         return timeJson;
      default:
         JSONObject dateJson = new JSONObject();

         try {
            boolean[] bits = BinaryCodec.toBits(data);
            boolean[] inverted = new boolean[bits.length];

            // Every bit is flipped (x ^ true is !x) before the count is read, so the stored field
            // holds the complement of the day count.
            for(int index = 0; index < bits.length; ++index) {
               inverted[index] = bits[index] ^ true;
            }

            // the last bits of the inverted value count days from 01/01/1997
            String bitString = BinaryCodec.fromBits(inverted);
            // length sets how many trailing bit characters are parsed as base 2. If the inverted
            // string ends in 1010 and length is 4, days is 10 and the date is 11/01/1997. A length
            // of 0 parses an empty string, and a length larger than the string fails the
            // substring; both end in the catch with an empty Value.
            int days = Integer.parseInt(bitString.substring(bitString.length() - length), 2);
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse("01/01/1997"));
            calendar.add(Calendar.DATE, days);
            Date date = calendar.getTime();
            dateJson.put("pb", "unknown");
            dateJson.put("Value", format.format(date));
            dateJson.put("pb", "none");
         } catch (Exception e) {
            try {
               dateJson.put("Value", "");
               dateJson.put("pb", e.getMessage());
            } catch (Exception ignored) {
            }
         }

         return dateJson;
      }
   }
}
