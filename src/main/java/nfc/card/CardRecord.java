package nfc.card;

import java.io.IOException;

/** A detected card: its name, card type and the channel that talks to it. */
public abstract class CardRecord {
    public final String name;
    public final int cardType;
    public final Channel channel;

    public CardRecord(String name, int cardType, Channel channel) {
        this.name = name;
        this.cardType = cardType;
        this.channel = channel;
    }

    public void releaseChannel() throws IOException {
        this.channel.close();
    }

    public void finishSession() throws IOException {
        this.channel.endSession();
    }
}
