// Stand-in for core-ktx's View.allViews under the name the contact form's dialog uses:
// allViews(view) is the view and every view below it, depth first.
package app.log;

import android.view.View;

import java.util.List;

public final class LogWriter {
    private LogWriter() {
    }

    public static List<View> allViews(View root) {
        return m3.b_2.j(root);
    }
}
