/*
 * Holds a view and, from API 30 on, that view's WindowInsetsController. Both are passed to or read
 * from AdapterHolder's constructor.
 */
package compat;

import android.view.View;
import android.view.WindowInsetsController;

import app.card.AdapterHolder;

/**
 * WindowInsetsControllerCompat's API 30 implementation as CardRegistry builds it: the view and the
 * platform insets controller it drives.
 */
public class CompatHelper extends AdapterHolder {
    public View view;
    public WindowInsetsController insetsController;

    public CompatHelper(int kind, View view) {
        super(kind, view);
        this.view = view;
        // insetsController stays null for a null view or below API 30. getWindowInsetsController
        // can also return null when the view is not attached to a window.
        if (view != null && android.os.Build.VERSION.SDK_INT >= 30) {
            this.insetsController = view.getWindowInsetsController();
        }
    }
}
