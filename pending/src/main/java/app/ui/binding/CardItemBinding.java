package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.gallavik.osm.R;

/**
 * Views of card_item, one contract on the card.
 */
public final class CardItemBinding implements z0.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final Button renewButton;

  public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBar, @NonNull TextView statusText, @NonNull TextView titleText, @NonNull TextView codeText, @NonNull TextView validityText, @NonNull TextView quantityLabel, @NonNull TextView quantityValue, @NonNull Button detailsButton, @NonNull Button renewButton) {
    this.root = rootView;
    this.statusBar = statusBar;
    this.statusText = statusText;
    this.titleText = titleText;
    this.codeText = codeText;
    this.validityText = validityText;
    this.quantityLabel = quantityLabel;
    this.quantityValue = quantityValue;
    this.detailsButton = detailsButton;
    this.renewButton = renewButton;
  }

  @Override
  @NonNull
  public View a() {
    return root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.status_bar;
      View statusBar = T4.a_2.j(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) T4.a_2.j(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) T4.a_2.j(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = (TextView) T4.a_2.j(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = (TextView) T4.a_2.j(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = (TextView) T4.a_2.j(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = (TextView) T4.a_2.j(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.details_button;
      Button detailsButton = (Button) T4.a_2.j(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.renew_button;
      Button renewButton = (Button) T4.a_2.j(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      return new CardItemBinding((ConstraintLayout) rootView, statusBar, statusText, titleText, codeText, validityText, quantityLabel, quantityValue, detailsButton, renewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
