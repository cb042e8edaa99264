/*
 * Declares the card link operations; only endSession has a body, built on isConnected and connect.
 */
package nfc.card;

import java.io.IOException;

/**
 * The link to a card: commands go out as bytes or hex and the card's reply (status words
 * included) comes back; endSession opens the link.
 */
public interface Channel {
    void close() throws IOException;

    boolean isConnected();

    void connect();

    void selectApplet() throws Exception;

    byte[] transceive(byte[] command) throws Exception;

    byte[] transceiveHex(String command) throws Exception;

    /**
     * Hands the link over from card detection to a reading session: the readers call it before
     * their first command, so it leaves the link open.
     */
    default void endSession() throws IOException {
        // Connecting only when disconnected makes a second call do nothing; whether connect
        // succeeds is left to the implementation.
        if (!isConnected()) {
            connect();
        }
    }
}
