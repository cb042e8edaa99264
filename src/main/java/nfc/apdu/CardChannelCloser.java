package nfc.apdu;

import nfc.card.CardRecord;
import nfc.card.Channel;

import java.io.IOException;

/**
 * Closes the inherited channel or ends its session; both rethrow IOException from the channel.
 */
public final class CardChannelCloser extends CardRecord {
    @Override
    public final void releaseChannel() throws IOException {
        this.channel.close();
    }

    @Override
    public final void finishSession() throws IOException {
        this.channel.endSession();
    }

    public CardChannelCloser(String str, int i, Channel channel) {
        super(str, i, channel);
    }
}
