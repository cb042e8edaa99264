/*
 * Builds, on demand, one of three objects for the card content screen, chosen by the action code.
 * Code 0 creates the bottom sheet dialog around the dialog binding's root view, scales the views
 * it holds and registers a PopupLayoutListener for layout passes. Code 1 inflates a fresh
 * DialogContentBinding, and any other code creates a ReviewManager for the activity.
 */
package app.cardcontent;

import binding.DialogContentBinding;
import iterate.ViewIterator;
import ui.card.PopupLayoutListener;
import app.review.ReviewManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.card.CommonUtils;
import value.ValueProvider;
import views.ViewTree;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.gallavik.osm.cardcontent.CardContentActivity;

import java.util.Iterator;

public final class CardContentFactory implements ValueProvider {
   public final CardContentActivity activity;
   public final int action;

   public CardContentFactory(CardContentActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object get() {
      CardContentActivity activity = this.activity;
      switch(this.action) {
         case 0: {
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            // Because the sheet is not cancelable, back presses and taps outside do not close it;
            // closing goes through explicit dismiss calls such as the button listeners.
            dialog.setCancelable(false);
            dialog.setContentView(activity.getDialogBinding().root);
            Window window = dialog.getWindow();
            View decorView;
            View rootView;
            // Without a window or decor view the root is null, and both the scaling and the
            // listener registration below are skipped, though the listener object is still
            // created.
            if (window != null && (decorView = window.getDecorView()) != null) {
               rootView = decorView.getRootView();
            } else {
               rootView = null;
            }
            if (rootView != null) {
               // Applies the size adjustment to every view of the dialog.
               Iterator iterator = ViewTree.descendants(rootView).iterator();
               while (true) {
                  // The cast relies on ViewTree.descendants handing back a ViewIterator; each view
                  // it yields is passed to scaleView with 70.0F.
                  ViewIterator viewIterator = (ViewIterator) iterator;
                  if (!viewIterator.hasNext()) {
                     break;
                  }
                  CommonUtils.scaleView(viewIterator.next(), 70.0F);
               }
            }
            PopupLayoutListener layoutListener = new PopupLayoutListener(0, rootView);
            if (rootView != null) {
               ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
               if (viewTreeObserver != null) {
                  viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
               }
            }
            return dialog;
         }
         case 1:
            return DialogContentBinding.inflate(activity.getLayoutInflater());
         default:
            return new ReviewManager(activity);
      }
   }
}
