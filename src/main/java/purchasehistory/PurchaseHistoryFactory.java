/*
 * Builds, by id, either the purchase-history bottom sheet dialog or a fresh item binding inflated
 * from the activity's layout inflater. For the dialog, every view under the window's root is
 * passed to shrinkTextSizeTo with 70. A PopupLayoutListener is then attached to the root's global
 * layout events.
 */
package purchasehistory;

import app.ui.binding.PurchaseHistoryItemBinding;

import app.views.ViewIterator;

import app.logging.LogWriter;

import app.card.CommonUtils;

import kotlin.jvm.functions.Function0;

import ui.card.PopupLayoutListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.gallavik.osm.burgerMenu.purchaseHistory.PurchaseHistoryActivity;

import java.util.Iterator;

public final class PurchaseHistoryFactory implements Function0 {
    public final int id;
    public final PurchaseHistoryActivity target;

    public PurchaseHistoryFactory(PurchaseHistoryActivity activity, int id) {
        this.id = id;
        this.target = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.target;
        switch (this.id) {
            case 0:
                Dialog dialog = new BottomSheetDialog(activity);
                Window window = dialog.getWindow();
                View decorView;
                View rootView;
                // getWindow can return null. In that case both the text shrinking and the listener
                // registration are skipped, and the dialog is still returned.
                if (window != null && (decorView = window.getDecorView()) != null) {
                    rootView = decorView.getRootView();
                } else {
                    rootView = null;
                }
                if (rootView != null) {
                    Iterator it = LogWriter.collectViews(rootView).iterator();
                    while (((ViewIterator) it).hasNext()) {
                        CommonUtils.shrinkTextSizeTo((View) it.next(), 70.0f);
                    }
                }
                // PurchaseHistoryHandler prepares its no-transaction dialog in this same way.
                final PopupLayoutListener popupLayoutListener = new PopupLayoutListener(0, rootView);
                ViewTreeObserver viewTreeObserver;
                if (rootView != null && (viewTreeObserver = rootView.getViewTreeObserver()) != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(popupLayoutListener);
                }
                return dialog;
            default:
                // Each call inflates a new binding; nothing is cached here.
                return PurchaseHistoryItemBinding.inflate(activity.getLayoutInflater());
        }
    }
}
