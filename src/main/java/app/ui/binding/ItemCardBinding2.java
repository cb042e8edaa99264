/*
 * Binds one item_card_2 view by finding its four text views once and keeping them with the card
 * root in final fields. inflate creates the view from the layout and delegates to bind, which can
 * also wrap a view inflated elsewhere. Either a complete binding is returned or an exception is
 * thrown, so no field is ever left null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.gallavik.osm.R;

/**
 * Views of item_card_2, one past purchase: card serial number, contracts, date and total.
 */
public final class ItemCardBinding2 implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final TextView contractsText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final TextView totalText;

  /**
   * Assigns the given views without checking that they belong to the same card; bind is the path
   * that finds them under one root.
   */
  public ItemCardBinding2(@NonNull MaterialCardView rootView, @NonNull TextView contractsText,
      @NonNull TextView dateText, @NonNull TextView serialNumberText, @NonNull TextView totalText) {
    this.root = rootView;
    this.contractsText = contractsText;
    this.dateText = dateText;
    this.serialNumberText = serialNumberText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card comes back attached to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate step below.
    View root = inflater.inflate(R.layout.item_card_2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in the order contractsText, dateText, serialNumberText, totalText. If both
      // dateText and totalText are absent, only dateText is reported, because the block exits at
      // the first miss.
      id = R.id.contractsText;
      TextView contractsText = ViewBindings.findChildViewById(rootView, id);
      if (contractsText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.serialNumberText;
      TextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here.
      return new ItemCardBinding2((MaterialCardView) rootView, contractsText, dateText,
          serialNumberText, totalText);
    }
    // Reached only through a break, when id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
