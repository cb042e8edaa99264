/*
 * Binds a link_row view to its root LinearLayout and its single link button. inflate creates the
 * row and hands it to bind, which either finds the link_button child or throws naming it. getRoot
 * and getContainer return the same LinearLayout, so both names reach one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of link_row: a row holding one link button. Included as the header of the filter page and
 * the footer of the filter option popup.
 */
public final class LinkRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  public LinkRowBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The row itself, hidden by the filter page when it has no link to show. */
  @NonNull
  public LinearLayout getContainer() {
    return rootView;
  }

  @NonNull
  public static LinkRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row attached to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_row, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkRowBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Only one child is required, so the failure message can only ever name link_button.
      id = R.id.link_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException.
      return new LinkRowBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
