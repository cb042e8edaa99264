package nfc.card;

import java.io.IOException;

/** The link to a card: closing it and ending the card session. */
public interface Channel {
    void close() throws IOException;

    void endSession() throws IOException;
}
