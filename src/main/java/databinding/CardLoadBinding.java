/*
 * Holds typed references to the card_load layout: its ConstraintLayout root and the button with id
 * settings_button, exposed as btnSettings. The inflate methods inflate the layout and pass the
 * root to bind. bind either returns the binding or throws with the missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of card_load, the page that writes the purchase to the card: the NFC settings button.
 */
public final class CardLoadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSettings;

  /**
   * Only bind calls this after finding the button; the references are stored unchanged.
   */
  public CardLoadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSettings) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, so the layout root is returned rather than the parent;
    // attaching, when asked, happens just below.
    View root = inflater.inflate(R.layout.card_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLoadBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The field is btnSettings but the layout id is settings_button; a change to either must
      // keep this lookup in step.
      id = R.id.settings_button;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, as in card_load, or this cast throws
      // ClassCastException.
      return new CardLoadBinding((ConstraintLayout) rootView, btnSettings);
    }
    // Reached only when settings_button is absent, since that is the only lookup. The message then
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
