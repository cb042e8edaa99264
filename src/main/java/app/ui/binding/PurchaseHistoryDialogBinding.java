/*
 * Wraps the purchase_history_dialog layout. inflate builds the tree from resources and passes its
 * root to bind, which finds the message text and close button by id and hands them, with the root,
 * to the constructor. The lookups run in order and stop at the first absent view, so a built
 * binding always has both children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.gallavik.osm.R;

/**
 * Views of purchase_history_dialog: the message shown after a receipt request, with a close button.
 */
public final class PurchaseHistoryDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button closeButton;

  public PurchaseHistoryDialogBinding(@NonNull LinearLayout root, @NonNull TextView messageText,
      @NonNull Button closeButton) {
    this.root = root;
    this.messageText = messageText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as View rather than LinearLayout, so callers that need the layout type read
    // the root field directly.
    return root;
  }

  @NonNull
  public static PurchaseHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view, and control falls to the
    // exception below. For example, id is R.id.close_button if only the button is absent.
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PurchaseHistoryDialogBinding((LinearLayout) rootView, messageText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
