/*
 * Passes name, type and channel to CardRecord unchanged; being final, it fixes releaseChannel to
 * close the channel and finishSession to call the channel's endSession.
 */
package nfc.apdu;

import nfc.card.CardRecord;
import nfc.card.Channel;

import java.io.IOException;

/**
 * A detected Mifare ticket (target type 2): releaseChannel closes its channel and finishSession
 * ends its session; both rethrow IOException from the channel.
 */
public final class MifareCard extends CardRecord {
    @Override
    public final void releaseChannel() throws IOException {
        this.channel.close();
    }

    @Override
    public final void finishSession() throws IOException {
        // endSession connects only when the channel is not already connected.
        this.channel.endSession();
    }

    public MifareCard(String name, int cardType, Channel channel) {
        super(name, cardType, channel);
    }
}
