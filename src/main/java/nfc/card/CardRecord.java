/*
 * Adds session state to a card's Channel: begin marks the card busy and then connects, end cancels
 * the idle timer, closes and clears busy, and startTimer or resetTimer arms a 20000 ms (20 s) idle
 * close that replaces any earlier one. busy is volatile because the timer thread and the callers
 * both write it.
 */
package nfc.card;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A detected card: its name, card type and the channel that talks to it (also reached as
 * transceiver and connection). While a session runs, a timer closes the link once the card has
 * been idle for IDLE_MILLIS.
 */
public abstract class CardRecord {
    /** How long a session link may stay idle before the timer closes it. */
    public static final long IDLE_MILLIS = 20000L;

    public final String name;
    public final int cardType;
    public final Channel channel;
    /**
     * transceiver and connection are the same object as channel, reached under other names.
     */
    public final Channel transceiver;
    public final Channel connection;
    /**
     * Null when no idle close is pending; only startTimer sets it to a live timer.
     */
    public Timer timer;
    public volatile boolean busy;

    public CardRecord(String name, int cardType, Channel channel) {
        this.name = name;
        this.cardType = cardType;
        this.channel = channel;
        this.transceiver = channel;
        this.connection = channel;
    }

    public void releaseChannel() throws IOException {
        this.channel.close();
    }

    public void finishSession() throws IOException {
        this.channel.endSession();
    }

    /** Opens the link to the card. */
    public void open() throws IOException {
        this.channel.connect();
    }

    /** Closes the link to the card. */
    public void close() throws IOException {
        this.channel.close();
    }

    /** Starts a session: marks the card busy and opens the link. */
    public void begin() throws IOException {
        setBusy(true);
        open();
    }

    /** Ends a session: stops the idle timer, closes the link and frees the card. */
    public void end() throws IOException {
        Timer current = this.timer;
        // Cancelling stops a pending idle close from firing after the session has already ended.
        if (current != null) {
            current.cancel();
        }
        this.timer = null;
        try {
            close();
        } finally {
            // Runs in finally, so busy clears even when close throws.
            setBusy(false);
        }
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** (Re)starts the idle timer: when it fires the link is closed and the card freed. */
    public void startTimer() {
        Timer current = this.timer;
        if (current != null) {
            current.cancel();
        }
        // A daemon timer thread, so a pending idle close does not keep the process alive.
        Timer next = new Timer("card-idle", true);
        next.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // An IOException from close is dropped so that busy is still cleared
                    // afterwards.
                    close();
                } catch (IOException ignored) {
                }
                setBusy(false);
            }
        }, IDLE_MILLIS);
        this.timer = next;
    }

    public void resetTimer() {
        startTimer();
    }
}
