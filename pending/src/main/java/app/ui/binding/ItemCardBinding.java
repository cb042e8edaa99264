package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gallavik.osm.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_card, one fare offered for purchase.
 */
public final class ItemCardBinding implements z0.a_2 {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tariffText;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageButton actionButton;

  public ItemCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView nameText, @NonNull TextView tariffText, @NonNull TextView informationText, @NonNull TextView priceText, @NonNull ImageButton actionButton) {
    this.root = rootView;
    this.nameText = nameText;
    this.tariffText = tariffText;
    this.informationText = informationText;
    this.priceText = priceText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View a() {
    return root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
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

      id = R.id.action_button;
      ImageButton actionButton = (ImageButton) T4.a_2.j(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ItemCardBinding((MaterialCardView) rootView, nameText, tariffText, informationText, priceText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
