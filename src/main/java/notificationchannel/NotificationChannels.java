/*
 * Keeps the channels in a static map guarded by the class lock; init fills it at most once and
 * channel looks ids up in it.
 */
package notificationchannel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.HashMap;

/**
 * The app's notification channels by id (API 26+): init() builds them once, channel(id) gives the
 * one to register with the NotificationManager before posting under that id.
 */
public final class NotificationChannels {
    private static final HashMap<String, NotificationChannel> channels = new HashMap<>();

    private NotificationChannels() {
    }

    /** CARD_LOAD_WARN: the after-purchase "load your card" reminder. */
    public static synchronized void init() {
        // The empty check makes repeated init calls keep the first channel instead of building
        // another.
        if (channels.isEmpty()) {
            NotificationChannel cardLoad = new NotificationChannel("CARD_LOAD_WARN", "Card load reminder", NotificationManager.IMPORTANCE_HIGH);
            cardLoad.setDescription("Reminds you to load a purchase onto your card");
            channels.put(cardLoad.getId(), cardLoad);
        }
    }

    /**
     * Returns null for an unknown id or when init has not run yet.
     */
    public static synchronized NotificationChannel channel(String id) {
        return channels.get(id);
    }
}
