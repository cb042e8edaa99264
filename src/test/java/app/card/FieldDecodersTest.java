/*
 * Checks the field decoders of app.card by giving each one a bit length and raw bytes, then
 * reading the "Value" key of the JSONObject it returns, and sometimes the "pb" key. The integer
 * passed to each decoder's constructor selects the kind of field it decodes. Each assertion
 * therefore pairs a selector and an input with the text or flag expected back.
 */
package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The decoders of the card's fields that the contracts screen shows. */
@RunWith(RobolectricTestRunner.class)
public class FieldDecodersTest {

    /**
     * Narrows each int to its low eight bits, so values such as 0xFF can be written without casts;
     * 0xFF ends up as -1 in the array.
     */
    private static byte[] bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return data;
    }

    @Test
    public void decodesDatesAndFlags() throws Exception {
        assertEquals("17/05/2024", new DateFieldDecoder(0).decode(32, bytes(0x20, 0x24, 0x05, 0x17)).getString("Value"));
        // Sixteen bits, half the length of the full date above, decode to 01/01/1900 rather than
        // to a partial date.
        assertEquals("01/01/1900", new DateFieldDecoder(0).decode(16, bytes(0x20, 0x24)).getString("Value"));

        assertTrue(new DateFieldDecoder(1).decode(8, bytes(1)).getBoolean("Value"));
        assertFalse(new DateFieldDecoder(1).decode(8, bytes(2)).getBoolean("Value"));
        // A zero bit length with no bytes still yields a false flag. Its "pb" key is anything but
        // "none", unlike the two-byte input to selector 2 below.
        JSONObject empty = new DateFieldDecoder(1).decode(0, new byte[0]);
        assertFalse(empty.getBoolean("Value"));
        assertFalse("none".equals(empty.getString("pb")));

        JSONObject days = new DateFieldDecoder(2).decode(16, bytes(0x00, 0x1F));
        assertEquals("01/02/1997", days.getString("Value"));
        assertEquals("none", days.getString("pb"));
    }

    @Test
    public void decodesLanguageTimeAndInvertedDates() throws Exception {
        assertEquals("FR", new MixedFieldDecoder(0).decode(8, bytes(1)).getString("Value"));
        assertEquals("EN", new MixedFieldDecoder(0).decode(8, bytes(2)).getString("Value"));
        assertEquals("UNKNOWN_LANGUAGE", new MixedFieldDecoder(0).decode(8, bytes(3)).getString("Value"));

        assertEquals("08:45", new MixedFieldDecoder(1).decode(16, bytes(0x02, 0x0D)).getString("Value"));
        assertEquals("13:05", new MixedFieldDecoder(1).decode(16, bytes(0x03, 0x11)).getString("Value"));

        // Only 14 bits of the two bytes are read. The expected date matches the one that selector
        // 2 gives for different bytes above.
        assertEquals("01/02/1997", new MixedFieldDecoder(2).decode(14, bytes(0xFF, 0xE0)).getString("Value"));
    }
}
