/*
 * Binds a filter page. bind finds four plain views and one included row, whose own binding comes
 * from LinkRowBinding.bind and is stored as header. Both inflate overloads pass the root to bind,
 * so every creation path checks the same five ids in the same order before calling the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of filter, one filter page: title, subtitle, picture, the option list and a link header.
 */
public final class FilterBinding implements ViewBinding {
  /**
   * Named rootView here, unlike root in some sibling bindings; getRoot returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding built from the view found under R.id.header, not that view itself.
   */
  @NonNull
  public final LinkRowBinding header;

  public FilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView, @NonNull ImageView image, @NonNull RecyclerView recyclerView, @NonNull LinkRowBinding header) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching waits for the flag.
    View root = inflater.inflate(R.layout.filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so a page missing both image and header reports image.
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Only the header view's presence is checked in this method. What lies inside it is left to
      // LinkRowBinding.bind, and any exception that call throws passes through unchanged.
      LinkRowBinding header = LinkRowBinding.bind(headerView);

      // The root must be a ConstraintLayout, or this cast throws.
      return new FilterBinding((ConstraintLayout) rootView, titleTextView, subtitleTextView, image, recyclerView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
