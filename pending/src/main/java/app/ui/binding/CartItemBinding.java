package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.gallavik.osm.R;

/**
 * Views of cart_item, one selected fare of the cart. decreaseButton and increaseButton are also
 * minusButton and plusButton.
 */
public final class CartItemBinding implements z0.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tariffText;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ImageButton increaseButton;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final View divider;

  /** The same view as decreaseButton, under the name other callers use. */
  @NonNull
  public final ImageButton minusButton;

  /** The same view as increaseButton, under the name other callers use. */
  @NonNull
  public final ImageButton plusButton;

  public CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText, @NonNull TextView tariffText, @NonNull TextView informationText, @NonNull TextView priceText, @NonNull LinearLayout quantityLayout, @NonNull ImageButton decreaseButton, @NonNull TextView quantityText, @NonNull ImageButton increaseButton, @NonNull ImageButton actionButton, @NonNull View divider) {
    this.root = rootView;
    this.nameText = nameText;
    this.tariffText = tariffText;
    this.informationText = informationText;
    this.priceText = priceText;
    this.quantityLayout = quantityLayout;
    this.decreaseButton = decreaseButton;
    this.quantityText = quantityText;
    this.increaseButton = increaseButton;
    this.actionButton = actionButton;
    this.divider = divider;
    this.minusButton = decreaseButton;
    this.plusButton = increaseButton;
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
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = (TextView) T4.a_2.j(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tariff_text;
      TextView tariffText = (TextView) T4.a_2.j(rootView, id);
      if (tariffText == null) {
        break missingId;
      }

      id = R.id.information_text;
      TextView informationText = (TextView) T4.a_2.j(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) T4.a_2.j(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      LinearLayout quantityLayout = (LinearLayout) T4.a_2.j(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.decrease_button;
      ImageButton decreaseButton = (ImageButton) T4.a_2.j(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = (TextView) T4.a_2.j(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.increase_button;
      ImageButton increaseButton = (ImageButton) T4.a_2.j(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageButton actionButton = (ImageButton) T4.a_2.j(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = T4.a_2.j(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new CartItemBinding((ConstraintLayout) rootView, nameText, tariffText, informationText, priceText, quantityLayout, decreaseButton, quantityText, increaseButton, actionButton, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
