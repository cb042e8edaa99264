/*
 * Binds the card_item layout, one row of the card content list. inflate builds the row, and bind
 * looks up its nine child views by id and throws if any is missing. An adapter or caller can then
 * fill the row through the typed fields without repeated findViewById calls. All fields are final
 * and set once by the constructor, so a binding always refers to the views of the row it was made
 * from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.gallavik.osm.R;

/**
 * Views of card_item, one contract row of the card content list: title, status bar and label,
 * quantity, validity, code and the details and renew buttons.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final Button renewButton;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView validityText;

  /**
   * Takes each view as already found; the constructor checks nothing, so only bind guarantees they
   * all exist.
   */
  public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeText,
      @NonNull Button detailsButton, @NonNull TextView quantityLabel,
      @NonNull TextView quantityValue, @NonNull Button renewButton, @NonNull View statusBar,
      @NonNull TextView statusText, @NonNull TextView titleText, @NonNull TextView validityText) {
    this.root = rootView;
    this.codeText = codeText;
    this.detailsButton = detailsButton;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.renewButton = renewButton;
    this.statusBar = statusBar;
    this.statusText = statusText;
    this.titleText = titleText;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate step below.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    // attachToParent true needs a non-null parent; when false, the caller adds the row later, as
    // list adapters usually do.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing
    // view's id. The order of lookups only decides which missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.quantityLabel;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantityValue;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.renewButton;
      Button renewButton = ViewBindings.findChildViewById(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // statusBar is typed as a plain View, so any view class under this id is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.validityText;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here.
      return new CardItemBinding((ConstraintLayout) rootView, codeText, detailsButton,
          quantityLabel, quantityValue, renewButton, statusBar, statusText, titleText,
          validityText);
    }
    // Example: if renewButton is missing, id is R.id.renewButton, and the message ends with its
    // full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
