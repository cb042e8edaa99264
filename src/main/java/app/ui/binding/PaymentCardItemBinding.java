/*
 * Binds one payment_card_item view: bind finds the pan_text and expire_date_text text views and
 * the options image button under a ConstraintLayout root. It returns them as final fields, or
 * throws naming the first that is missing. inflate creates the view and delegates to bind. getRoot
 * is declared as ConstraintLayout, so callers need no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of payment_card_item, one saved payment card.
 */
public final class PaymentCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView panText;

  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final ImageButton optionsButton;

  /**
   * Assigns the views as given; only bind checks that they exist under one root.
   */
  public PaymentCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView panText, @NonNull TextView expireDateText, @NonNull ImageButton optionsButton) {
    this.rootView = rootView;
    this.panText = panText;
    this.expireDateText = expireDateText;
    this.optionsButton = optionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view attached to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_card_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardItemBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Ids are looked up in the order pan_text, expire_date_text, options_button, which is also
      // the order in which a missing view is reported.
      id = R.id.pan_text;
      TextView panText = ViewBindings.findChildViewById(rootView, id);
      if (panText == null) {
        break missingId;
      }

      id = R.id.expire_date_text;
      TextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.options_button;
      // The lookup is typed as ImageButton, so a view of another class under options_button fails
      // the cast at this assignment.
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      return new PaymentCardItemBinding((ConstraintLayout) rootView, panText, expireDateText, optionsButton);
    }
    // Reached only by a break, with id naming the missing child; getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
