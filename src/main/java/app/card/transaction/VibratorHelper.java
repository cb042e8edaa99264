/*
 * Keeps the context and looks up the vibrator service on the first getVibrator call, then reuses
 * it on later calls.
 */
package app.card.transaction;

import android.content.Context;
import android.os.Vibrator;

/**
 * Gives the NFC dialogs the device's vibrator, looked up on first use. The second constructor
 * argument is the mask of defaulted parameters of the Kotlin constructor; it changes nothing.
 */
public final class VibratorHelper {
    public final Context context;
    private Vibrator vibrator;

    public VibratorHelper(Context context, int mask) {
        this.context = context;
    }

    public final Vibrator getVibrator() {
        // A null lookup is not remembered, so the next call asks again.
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }
}
