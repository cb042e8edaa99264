package z0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The bindings' name for androidx's ViewBinding; a() is getRoot(). */
public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
