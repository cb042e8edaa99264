/*
 * Turns an inflated cart row into a set of final, typed view references. Both inflate overloads
 * end in bind. bind finds each child by id under the given root, stops at the first one that is
 * absent, and otherwise calls the constructor. The constructor itself checks nothing, so passing
 * views to it directly skips every lookup. The resulting object never changes after construction,
 * and its increase and decrease buttons are each stored under two names as one instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.gallavik.osm.R;

/**
 * Views of cart_item, one fare of the shopping cart: name, information, tariff, price, the
 * quantity controls and a divider. The quantity buttons are also reachable as plusButton and
 * minusButton, the names CartQuantityListener uses.
 */
public final class CartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView decreaseButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView increaseButton;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView tariffText;

  /**
   * The increase button under the name CartQuantityListener uses.
   */
  @NonNull
  public final ImageView plusButton;

  /**
   * The decrease button under the name CartQuantityListener uses.
   */
  @NonNull
  public final ImageView minusButton;

  /**
   * Stores the given views as they are. plusButton and minusButton receive the very same objects
   * as increaseButton and decreaseButton, so a click listener set through either name replaces the
   * one set through the other.
   */
  public CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView decreaseButton, @NonNull View divider, @NonNull ImageView increaseButton,
      @NonNull TextView informationText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull LinearLayout quantityLayout, @NonNull TextView quantityText,
      @NonNull TextView tariffText) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.decreaseButton = decreaseButton;
    this.divider = divider;
    this.increaseButton = increaseButton;
    this.informationText = informationText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityLayout = quantityLayout;
    this.quantityText = quantityText;
    this.tariffText = tariffText;
    this.plusButton = increaseButton;
    this.minusButton = decreaseButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout as a plain View, the type the ViewBinding interface declares.
    return root;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate step below.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root whether or not it was attached, so a missing child throws
    // after the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block gives failures a single exit. Each break skips the return and lands on
    // the throw below, with id still holding the id that was not found. The checks run in a fixed
    // order, so if both priceText and tariffText are absent, only priceText is reported.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches below rootView, and its generic result is cast to Button on
      // assignment. A view of another type under this id therefore throws ClassCastException
      // instead of reaching the null check.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.decreaseButton;
      ImageView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      ImageView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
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

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tariffText;
      TextView tariffText = ViewBindings.findChildViewById(rootView, id);
      if (tariffText == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here.
      return new CartItemBinding((ConstraintLayout) rootView, actionButton, decreaseButton, divider,
          increaseButton, informationText, nameText, priceText, quantityLayout, quantityText,
          tariffText);
    }
    // getResourceName gives the package-qualified name, so a missing nameText yields a message
    // ending in ":id/nameText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
