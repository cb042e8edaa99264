/*
 * Card record whose mode 0 connects and closes its channel directly, logging failures instead of
 * throwing them, and hides its fields in toString; any other mode passes all three methods to
 * CardRecord.
 */
package app.card.transaction;

import app.card.Utils;

import nfc.card.CardRecord;
import nfc.card.Channel;

import java.io.IOException;

public final class RedactedCommunication extends CardRecord {
    public final int mode;

    public RedactedCommunication(String name, int type, Channel channel, int mode) {
        super(name, type, channel);
        this.mode = mode;
    }

    @Override // reader.CardRecord
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                try {
                    Channel channel = this.channel;
                    // A null channel is skipped, and any exception from close is logged and
                    // swallowed, so close never throws in mode 0.
                    if (channel != null) {
                        channel.close();
                    }
                } catch (Exception e) {
                    Utils.logError("closeCommunication", RedactedCommunication.class, e, "");
                }
                break;
            default:
                super.close();
                break;
        }
    }

    @Override // reader.CardRecord
    public void open() throws IOException {
        switch (this.mode) {
            case 0:
                try {
                    Channel channel = this.channel;
                    // A null channel is skipped, and connection failures are only logged, so open
                    // in mode 0 returns normally even when the connection fails.
                    if (channel != null) {
                        channel.connect();
                    }
                } catch (Exception e) {
                    Utils.logError("initializeCommunication", RedactedCommunication.class, e, "");
                }
                break;
            default:
                super.open();
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                // Mode 0 returns a fixed placeholder, so printing the record shows none of its
                // fields.
                return "{redacted}";
            default:
                return super.toString();
        }
    }
}
