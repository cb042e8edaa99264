package F;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The code's name for androidx's ContextCompat: a is getColor. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
