/*
 * Talks to a card applet over the inherited channel. selectApplet tries candidate AIDs with SELECT
 * by name, checks the layout of the reply, stores the serial and profile code, and sets the shared
 * CLA from the profile. readRecord then sends READ RECORD with that CLA and expects 29 data bytes.
 * readCardInfo sends a fixed select and returns its data. Each exchange cancels the inherited
 * timer first and calls resetTimer only after a reply arrives, so a failed exchange leaves the
 * timer cancelled.
 */
package nfc.apdu;

import app.errors.ReadException;

import nfc.card.CardRecord;
import nfc.card.Channel;

import app.card.Utils;
import app.ccm.CcmState;

import codec.hex.HexUtils;

import app.text.TextFormatter;

import java.util.Arrays;
import java.util.Timer;

public final class AppletCardReader extends CardRecord {
    /**
     * It is static, so all readers share it; each successful selectApplet overwrites it with -108
     * or 0, and readRecord sends it as the class byte.
     */
    public static byte CLA = (byte) -108;
    public String cardSerial;
    public String profileCode;

    /**
     * Sends the byte[] held in the command's mData as hex and wraps the raw reply, status word
     * included, in a new CcmState(5, 0).
     */
    public final CcmState transceive(CcmState cardCommand) throws Exception {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        try {
            byte[] array = (byte[]) cardCommand.mData;
            byte[] response = this.channel.transceiveHex(HexUtils.toHexRange(array, 0, array.length));
            cardCommand = new CcmState(5, (byte) 0);
            cardCommand.mData = response;
        } catch (Exception e) {
            Utils.logError("exchangeApdu", AppletCardReader.class, e, "");
            // The exception is rethrown after logging, so resetTimer below is skipped and the
            // timer stays cancelled.
            throw e;
        }
        resetTimer();
        return cardCommand;
    }

    public final byte[] readRecord(int sfi, int record) throws Exception {
        // P2 holds the SFI in its top five bits and 100 in its low three, which marks P1 as a
        // record number; SFI 1 gives P2 = 0x0C.
        CcmState transceive = transceive(new CcmState(CLA, (byte) -78, (byte) record, (byte) ((sfi << 3) | 4), (byte) 0));
        byte[] array = (byte[]) transceive.mData;
        String hexRange = HexUtils.toHexRange(array, 0, array.length);
        // 36864 is 0x9000; any other status word throws with the full reply in hex.
        if (!transceive.statusIs(36864)) {
            String stringBuilder = "read failed. Response:".concat(hexRange);
            byte[] array2 = (byte[]) transceive.mData;
            HexUtils.toHexRange(array2, 0, array2.length);
            throw new ReadException(stringBuilder);
        } else {
            byte[] array3 = (byte[]) transceive.mData;
            // Drops the two status bytes; any data length other than exactly 29 bytes throws.
            array3 = Arrays.copyOfRange(array3, 0, array3.length - 2);
            if (array3.length == 29) {
                return array3;
            }
            throw new Exception(TextFormatter.build(
                    new StringBuilder("APDU_RARE_ERROR: incoherent read: we expected 29 bytes read, and we have "),
                    array3.length, ").  "));
        }
    }

    /**
     * Returns the index in strArr of the first AID whose select succeeds and whose reply matches
     * the expected layout. Null entries are skipped and spaces are removed, but a malformed AID
     * throws at once instead of moving on to the next entry.
     */
    public final int selectApplet(String... strArr) throws Exception {
        int cla = 0;
        String str = "";
        for (int i = 0; i < strArr.length; i++) {
            str = strArr[i];
            str = str != null ? str.replace(" ", "") : null;
            if (str == null) {
                continue;
            } else {
                int length = str.length();
                if (length % 2 != 0) {
                    throw new Exception("UNKNOWN_AID: AID " + str + " is incorrectly formatted: length should be even");
                }
                // An empty AID counts as not hex; every character is checked.
                boolean isHex = length != 0;
                for (int j = 0; isHex && j < length; j++) {
                    if (Character.digit(str.charAt(j), 16) == -1) {
                        isHex = false;
                    }
                }
                if (!isHex) {
                    throw new Exception("UNKNOWN_AID: AID " + str + " is incorrectly formatted: not a hex string");
                } else if (length > 32) {
                    throw new Exception("UNKNOWN_AID: AID |" + str + "| too long");
                } else if (length < 10) {
                    throw new Exception("UNKNOWN_AID: AID |" + str + "| too short");
                } else {
                    // Builds 00 A4 04 00, then Lc, then the AID; a 10-character AID gives Lc 5 and
                    // a 10-byte APDU.
                    byte aidLength = (byte) (length / 2);
                    int apduLength = aidLength + 5;
                    byte[] apdu = new byte[apduLength];
                    HexUtils.fromHexInto("00A40400", apdu, 0);
                    apdu[4] = aidLength;
                    HexUtils.fromHexInto(str, apdu, 5);
                    Timer timer = this.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    byte[] response;
                    try {
                        response = this.channel.transceiveHex(HexUtils.toHexRange(apdu, 0, apduLength));
                    } catch (Exception e) {
                        Utils.logError("exchangeApdu", AppletCardReader.class, e, "");
                        throw e;
                    }
                    resetTimer();
                    // Both 0x9000 and 0x6283 count as success; a reply shorter than two bytes
                    // never does.
                    int[] okStatuses = {36864, 25219};
                    boolean statusOk = false;
                    if (response.length >= 2) {
                        int status = ((response[response.length - 2] & 255) << 8) + (response[response.length - 1] & 255);
                        for (int i2 = 0; i2 < okStatuses.length; i2++) {
                            if (status == okStatuses[i2]) {
                                statusOk = true;
                                break;
                            }
                        }
                    }
                    if (statusOk && response.length >= 35) {
                        // This is the length byte after response[2], and every later offset shifts
                        // by it; with a length of 7, the serial starts at index 18.
                        int i3 = response[3];
                        // Checks the tags of the FCI template returned by SELECT.
                        if (111 == response[0] && -124 == response[2] && -91 == response[i3 + 4] && 22 == response[i3 + 5] && -65 == response[i3 + 6] && 12 == response[i3 + 7] && 19 == response[i3 + 8] && -57 == response[i3 + 9] && 8 == response[i3 + 10] && 83 == response[i3 + 19] && 7 == response[i3 + 20]) {
                            HexUtils.toHexRange(response, 4, i3);
                            // The serial is the 8 bytes after the byte checked equal to 8, and the
                            // profile code is the 7 bytes after the byte checked equal to 7, both
                            // kept as hex.
                            this.cardSerial = HexUtils.toHexRange(response, i3 + 11, 8);
                            this.profileCode = HexUtils.toHexRange(response, i3 + 21, 7);
                            if (this.profileCode.length() == 14) {
                                // Characters 4 and 5 are the profile's third byte. The loop parses
                                // them as hex, skips space and control characters, and stops at
                                // anything else.
                                String versionHex = this.profileCode.substring(4, 6);
                                int version = 0;
                                for (int k = 0; k < versionHex.length(); k++) {
                                    int digit = versionHex.charAt(k);
                                    if (digit >= '0' && digit <= '9') {
                                        digit -= '0';
                                    } else if (digit >= 'a' && digit <= 'f') {
                                        digit -= 'a' - 10;
                                    } else if (digit >= 'A' && digit <= 'F') {
                                        digit -= 'A' - 10;
                                    } else if (digit <= ' ') {
                                        continue;
                                    } else {
                                        break;
                                    }
                                    version = version << 4 | digit;
                                }
                                // A version below 32 selects CLA -108, so "1F" gives 31 and -108,
                                // while "20" gives 32 and leaves 0. A profile code that is not 14
                                // characters long also gets -108.
                                if (version < 32) {
                                    cla = -108;
                                }
                            } else {
                                cla = -108;
                            }
                            CLA = (byte) cla;
                            return i;
                        }
                    }
                }
            }
        }
        // Reached only when no entry matched; the message names the last entry tried, which may be
        // null.
        throw new Exception("UNKNOWN_AID:" + str + " not found");
    }

    public final byte[] readCardInfo() throws Exception {
        // This local shadows the static CLA and is sent in the third position, the one readRecord
        // fills with the record number; the class byte sent is 0.
        byte CLA = 9;
        CcmState transceive = transceive(new CcmState((byte) 0, (byte) -92, CLA, (byte) 0, (byte) 0));
        byte[] array = (byte[]) transceive.mData;
        String hexRange = HexUtils.toHexRange(array, 0, array.length);
        if (transceive.statusIs(36864)) {
            array = (byte[]) transceive.mData;
            // Returns the reply without its two status bytes; any status other than 0x9000 throws.
            return Arrays.copyOfRange(array, 0, array.length - 2);
        }
        throw new ReadException("read failed. Response:".concat(hexRange));
    }

    @Override
    public final String toString() {
        // The result never includes cardSerial or profileCode.
        return "{redacted}";
    }

    public AppletCardReader(String name, int cardType, Channel channel) {
        super(name, cardType, channel);
    }
}
