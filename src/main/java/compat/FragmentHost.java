package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The code's name for androidx core's ContextCompat (checkSelfPermission). */
public final class FragmentHost {
    private FragmentHost() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
