package app.platform;

import android.os.VibrationEffect;

/** The code's name for the API 26 platform call VibrationEffect.createWaveform, repeating from index 0. */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static VibrationEffect createWaveform(long[] timings, int[] amplitudes) {
        return VibrationEffect.createWaveform(timings, amplitudes, 0);
    }
}
