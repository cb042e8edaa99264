/*
 * Holds the tag and gets its MifareUltralight handle lazily on connect; transceive sends nothing
 * until that handle is connected, and transceiveHex turns hex text into bytes with
 * HexUtils.fromHex before taking the same path.
 */
package nfc.apdu;

import android.nfc.Tag;
import android.nfc.tech.MifareUltralight;

import java.io.IOException;

import nfc.card.Channel;

/**
 * The link to a paper ticket (an Ultralight-type tag): commands go to the tag as they are and its
 * answer comes back; a ticket has no applet to select.
 */
public final class TicketChannel implements Channel {
    public final Tag tag;
    /**
     * Null until connect runs, and still null afterwards when the tag does not support
     * MifareUltralight.
     */
    public MifareUltralight ticket;

    public TicketChannel(Tag tag) {
        this.tag = tag;
    }

    @Override
    public void close() throws IOException {
        // Close leaves the handle in place, so a later connect reuses the same object.
        if (ticket != null) {
            ticket.close();
        }
    }

    @Override
    public boolean isConnected() {
        return ticket != null && ticket.isConnected();
    }

    @Override
    public void connect() {
        try {
            if (ticket == null) {
                ticket = MifareUltralight.get(tag);
            }
            if (ticket != null && !ticket.isConnected()) {
                ticket.connect();
            }
        } catch (IOException e) {
            // A failed connect is only logged, so the caller learns of it through isConnected or
            // through transceive throwing.
            app.card.Utils.logError("TicketChannel", TicketChannel.class, e, "");
        }
    }

    @Override
    public void selectApplet() {
    }

    @Override
    public byte[] transceive(byte[] command) throws Exception {
        if (ticket == null || !ticket.isConnected()) {
            throw new Exception("UNAVAILABLE_TARGET : ticket is not connected");
        }
        return ticket.transceive(command);
    }

    @Override
    public byte[] transceiveHex(String command) throws Exception {
        return transceive(codec.hex.HexUtils.fromHex(command));
    }
}
