// Stand-in for the fare card (a contactless card, a device): an applet with an AID, an 8-byte serial,
// 7 bytes of startup info and 29-byte records per SFI, answering the commands the app's card reader
// sends (SELECT by AID, the card info, READ RECORD). It holds two valid contracts, an event pointing
// at the first, the best-contract list and an environment valid for years. takeAwayAfter takes it
// off the reader after some commands.
package standin;

import android.nfc.TagLostException;

import codec.hex.HexUtils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CardStandIn {
    /** The applet's AID (hex): a proprietary, unregistered one. */
    public static final String AID = "F05354414E44494E";
    /** The tariffs of the two contracts, in record order. */
    public static final int MONTH_TARIFF = 1101;
    public static final int YEAR_TARIFF = 1102;
    /** The contracts' provider id. */
    private static final int PROVIDER = 2;

    public final byte[] aid = HexUtils.fromHex(AID);
    /** 123456789: the card number the app shows. */
    public final byte[] serial = {0, 0, 0, 0, 0x07, 0x5B, (byte) 0xCD, 0x15};
    /** Its third byte below 0x20 has the reader use class byte 94. */
    public final byte[] startupInfo = {0x0A, 0x00, 0x11, 0x00, 0x00, 0x00, 0x01};
    /** The card info: byte 15 is 1 on an invalidated card. */
    public byte[] cardInfo = new byte[25];
    /** The records of each SFI, record 1 first. */
    private final Map<Integer, List<byte[]>> records = new HashMap<>();
    private int commandsLeft = -1;

    public CardStandIn() {
        int today = daysSince1997();
        put(0x07, new Record().put(0, 6).put(0, 7).put(0, 24).put(0, 8) // version, invalidated, network, issuer
                .put(today + 5 * 365, 14).bytes()); // EnvApplicationValidityEndDate; no env data, no holder
        put(0x08, new Record().put(today - 1, 14).put(8 * 60 + 15, 11) // EventDateStamp, EventTimeStamp
                .put(1 << 3 | 1 << 25 | 1 << 27, 28) // EventBitmap: result, contract pointer, data
                .put(0, 8).put(1, 5) // EventResult ok, EventContractPointer 1
                .put(0b11, 5).put(today - 1, 14).put(8 * 60 + 15, 11) // EventData: date and time of first stamp
                .bytes(), blank(), blank());
        put(0x09, contract(MONTH_TARIFF, today - 10, today + 20), contract(YEAR_TARIFF, today - 30, today + 335), blank(), blank());
        put(0x1E, new Record().put(2, 4) // BestContractSize
                .put(0b110, 3).put(1, 16).put(1, 5) // priority 1: contract 1
                .put(0b110, 3).put(2, 16).put(2, 5).bytes()); // priority 2: contract 2
        for (int sfi = 0x0A; sfi <= 0x0D; sfi++) {
            put(sfi, blank());
        }
        put(0x19, blank());
    }

    /** A contract record: provider, tariff and validity start and end dates (days since 1997). */
    private static byte[] contract(int tariff, int startDay, int endDay) {
        return new Record().put(0b0010011, 7) // ContractBitmap: provider, tariff, validity info
                .put(PROVIDER, 8).put(tariff, 16)
                .put(0b0101, 4).put(startDay, 14).put(endDay, 14).bytes(); // start and end dates
    }

    /** Takes the card off the reader after n more commands: later ones throw TagLostException. */
    public void takeAwayAfter(int n) {
        commandsLeft = n;
    }

    /** Answers a command APDU with its response, status word included. */
    public byte[] transceive(byte[] command) throws TagLostException {
        if (commandsLeft == 0) {
            throw new TagLostException("Tag was lost.");
        }
        if (commandsLeft > 0) {
            commandsLeft--;
        }
        if (command.length >= 5 + aid.length && command[0] == 0 && command[1] == (byte) 0xA4 && command[2] == 4
                && command[4] == aid.length && Arrays.equals(Arrays.copyOfRange(command, 5, 5 + aid.length), aid)) {
            return concat(new byte[]{0x6F, (byte) (aid.length + 26), (byte) 0x84, (byte) aid.length}, aid,
                    new byte[]{(byte) 0xA5, 0x16, (byte) 0xBF, 0x0C, 0x13, (byte) 0xC7, 0x08}, serial,
                    new byte[]{0x53, 0x07}, startupInfo, ok());
        }
        if (Arrays.equals(command, new byte[]{0, (byte) 0xA4, 9, 0, 0})) {
            return concat(cardInfo, ok());
        }
        if (command.length == 5 && (command[0] == (byte) 0x94 || command[0] == 0) && command[1] == (byte) 0xB2
                && (command[3] & 7) == 4) {
            List<byte[]> file = records.get((command[3] & 0xFF) >> 3);
            int record = command[2] & 0xFF;
            if (file == null || record < 1 || record > file.size()) {
                return new byte[]{0x6A, (byte) 0x83};
            }
            return concat(file.get(record - 1), ok());
        }
        return new byte[]{0x6D, 0};
    }

    private void put(int sfi, byte[]... file) {
        records.put(sfi, Arrays.asList(file));
    }

    private static byte[] blank() {
        return new byte[29];
    }

    private static byte[] ok() {
        return new byte[]{(byte) 0x90, 0};
    }

    private static int daysSince1997() {
        return (int) (System.currentTimeMillis() / 86_400_000L) - 9862;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /** A 29-byte record written field by field, most significant bit first. */
    private static final class Record {
        private final byte[] bytes = new byte[29];
        private int bit;

        Record put(long value, int size) {
            for (int i = size - 1; i >= 0; i--, bit++) {
                if ((value >> i & 1) != 0) {
                    bytes[bit / 8] |= (byte) (0x80 >> bit % 8);
                }
            }
            return this;
        }

        byte[] bytes() {
            return bytes;
        }
    }
}
