// Stand-in for core-ktx's View.allViews (ViewKt; core-ktx with it does not link with the androidx
// core this build keeps), as the text-size listeners name it: the view and every view below it,
// depth first.
package views;

import android.view.View;

import java.util.List;

public final class LogWriter {
    private LogWriter() {
    }

    public static List<View> viewTree(View view) {
        return m3.b_2.j(view);
    }
}
