/*
 * Gives typed access to the card_state_dialog layout and its two included panels. inflate builds
 * the view tree and hands the root to bind. bind finds each included view by id and binds it with
 * the panel's own binding class, so each panel's children are checked in turn. A missing panel is
 * reported by its id; a missing child inside a panel fails within that panel's bind. getRoot
 * returns the LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of card_state_dialog: the failed and warn panels of a card write.
 */
public final class CardStateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding of the failed panel, not a single view.
   */
  @NonNull
  public final app.ui.binding.ReadInviteFailedBinding failedBinding;

  @NonNull
  public final app.ui.binding.ReadInviteWarnBinding warnBinding;

  public CardStateDialogBinding(@NonNull LinearLayout rootView, @NonNull app.ui.binding.ReadInviteFailedBinding failedBinding, @NonNull app.ui.binding.ReadInviteWarnBinding warnBinding) {
    this.rootView = rootView;
    this.failedBinding = failedBinding;
    this.warnBinding = warnBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated layout. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStateDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.failedBinding;
      // Only the include's root is found here; its children are checked on the next line.
      View failedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (failedBindingView == null) {
        break missingId;
      }
      // The failed panel is bound before the warn panel is looked up, so an error inside it stops
      // bind before warnBinding is tried.
      app.ui.binding.ReadInviteFailedBinding failedBinding = app.ui.binding.ReadInviteFailedBinding.bind(failedBindingView);

      id = R.id.warnBinding;
      View warnBindingView = ViewBindings.findChildViewById(rootView, id);
      if (warnBindingView == null) {
        break missingId;
      }
      // Binding happens only once the view is found, so a null view never reaches the nested bind.
      app.ui.binding.ReadInviteWarnBinding warnBinding = app.ui.binding.ReadInviteWarnBinding.bind(warnBindingView);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CardStateDialogBinding((LinearLayout) rootView, failedBinding, warnBinding);
    }
    // id still holds the id that was not found, so the message names that panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
