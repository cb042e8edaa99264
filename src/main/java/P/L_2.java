package P;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** The code's name for androidx's ViewCompat root-insets helper: a is getRootWindowInsets. */
public final class L_2 {
    private L_2() {
    }

    public static B0_2 a(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new B0_2(insets);
    }
}
