/*
 * Binds the nfc_dialog layout to its LinearLayout root, title text, FAQ link text and action
 * button. bind finds the three children in order. The constructor then hands the root and the FAQ
 * link to the superclass and keeps the title and button itself. inflate creates the view and
 * delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gallavik.osm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of nfc_dialog, the sheet shown on a device without NFC: its message, the FAQ link and
 * the button that closes it.
 */
public final class NfcDialogBinding extends databinding.NoNfcBinding {
  @NonNull
  public final TextView noNfcTitle;

  @NonNull
  public final MaterialButton actionButton;

  /** The root view, under the name other callers use. */
  @NonNull
  public final LinearLayout root;

  public NfcDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView noNfcTitle, @NonNull TextView faqLink, @NonNull MaterialButton actionButton) {
    // The base constructor receives only rootView and faqLink; noNfcTitle and actionButton are
    // held only by this class.
    super(rootView, faqLink);
    this.noNfcTitle = noNfcTitle;
    this.actionButton = actionButton;
    // root holds the same LinearLayout passed to the base constructor, so both names reach one
    // view.
    this.root = rootView;
  }

  @NonNull
  public static NfcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.nfc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.noNfcTitle;
      TextView noNfcTitle = ViewBindings.findChildViewById(rootView, id);
      if (noNfcTitle == null) {
        break missingId;
      }

      id = R.id.faqLink;
      TextView faqLink = ViewBindings.findChildViewById(rootView, id);
      if (faqLink == null) {
        break missingId;
      }

      id = R.id.actionButton;
      // The lookup is typed as MaterialButton, so a view of another class under actionButton fails
      // the cast at this assignment.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new NfcDialogBinding((LinearLayout) rootView, noNfcTitle, faqLink, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
