/*
 * Binds the burger_menu layout. inflate builds the view tree, and bind finds each menu button by
 * id; the constructor is then given all five, so any missing button aborts the binding with an
 * exception. Callers attach click handlers through the typed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of burger_menu: one button per menu screen.
 */
public final class BurgerMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton paymentCardsButton;

  @NonNull
  public final MaterialButton purchaseHistoryButton;

  @NonNull
  public final MaterialButton parametersButton;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final MaterialButton aboutButton;

  public BurgerMenuBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton paymentCardsButton, @NonNull MaterialButton purchaseHistoryButton, @NonNull MaterialButton parametersButton, @NonNull MaterialButton contactButton, @NonNull MaterialButton aboutButton) {
    this.rootView = rootView;
    this.paymentCardsButton = paymentCardsButton;
    this.purchaseHistoryButton = purchaseHistoryButton;
    this.parametersButton = parametersButton;
    this.contactButton = contactButton;
    this.aboutButton = aboutButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BurgerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BurgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is the separate step below, done only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.burger_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BurgerMenuBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding that view's id, which the code
    // after the block uses to build the error.
    missingId: {
      id = R.id.paymentCardsButton;
      MaterialButton paymentCardsButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsButton == null) {
        break missingId;
      }

      id = R.id.purchaseHistoryButton;
      MaterialButton purchaseHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryButton == null) {
        break missingId;
      }

      id = R.id.parametersButton;
      MaterialButton parametersButton = ViewBindings.findChildViewById(rootView, id);
      if (parametersButton == null) {
        break missingId;
      }

      id = R.id.contactButton;
      MaterialButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.aboutButton;
      MaterialButton aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another class throws ClassCastException here.
      return new BurgerMenuBinding((LinearLayout) rootView, paymentCardsButton, purchaseHistoryButton, parametersButton, contactButton, aboutButton);
    }
    // Example: without an about button, id is R.id.aboutButton, and the message ends with its
    // resource name. When several buttons are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
