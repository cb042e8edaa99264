package nfc.card;

import java.io.IOException;

/**
 * The link to a card: commands go out as bytes or hex and the card's reply (status words
 * included) comes back. transmit(String) and transceive(String) are the hex form under the names
 * the readers call it by; initialize and endSession open the link.
 */
public interface Channel {
    void close() throws IOException;

    boolean isConnected();

    void connect();

    void selectApplet() throws Exception;

    byte[] transceive(byte[] command) throws Exception;

    byte[] transceiveHex(String command) throws Exception;

    default byte[] transmit(String command) throws Exception {
        return transceiveHex(command);
    }

    default byte[] transceive(String command) throws Exception {
        return transceiveHex(command);
    }

    /** Opens the link before a card session. */
    default void initialize() {
        connect();
    }

    /**
     * Hands the link over from card detection to a reading session: the readers call it before
     * their first command, so it leaves the link open.
     */
    default void endSession() throws IOException {
        if (!isConnected()) {
            connect();
        }
    }
}
