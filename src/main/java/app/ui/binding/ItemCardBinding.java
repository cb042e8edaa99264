/*
 * Wraps one item_card view by looking up its button and four text views once, so callers reach
 * them through final fields. inflate creates the view and hands it to bind, and bind can also wrap
 * a view inflated elsewhere. The binding keeps no state beyond these references. Every field is
 * non-null once construction succeeds, because bind throws rather than returning a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.gallavik.osm.R;

/**
 * Views of item_card, one fare offered for sale: name, tariff, information, price and the
 * action button.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tariffText;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees they are
   * present under one root.
   */
  public ItemCardBinding(@NonNull MaterialCardView rootView, @NonNull Button actionButton,
      @NonNull TextView informationText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull TextView tariffText) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.informationText = informationText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.tariffText = tariffText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate step below.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is reassigned before each lookup so the failure path names the child that was not
      // found. For example, if actionButton and informationText exist but nameText does not, the
      // message names nameText.
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.informationText;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tariffText;
      TextView tariffText = ViewBindings.findChildViewById(rootView, id);
      if (tariffText == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here.
      return new ItemCardBinding((MaterialCardView) rootView, actionButton, informationText,
          nameText, priceText, tariffText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and the thrown
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
