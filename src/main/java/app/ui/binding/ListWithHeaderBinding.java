/*
 * Binds R.layout.list_with_header to its root, a title text, a RecyclerView and a toolbar. inflate
 * builds the layout detached and hands its root to bind. bind requires four ids in order,
 * including a header view it does not keep. titleTextView is the same TextView as title, under a
 * second name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.gallavik.osm.R;

public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From R.id.screenTitle; the same object as titleTextView.
   */
  @NonNull
  public final TextView title;

  /** The name the history screen uses for title: the text shown when there is no purchase. */
  @NonNull
  public final TextView titleTextView;

  /**
   * From R.id.listView. The view is a RecyclerView, and the layout must declare that class under
   * this id.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Toolbar toolbar;

  public ListWithHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView listView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.titleTextView = title;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one is reported by name.
    int id;
    // header is required here but is not passed to the constructor, so the layout cannot drop it
    // even though no field exposes it. id always names the last lookup attempted when a break
    // leaves the block.
    missingId: {
      id = R.id.screenTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListWithHeaderBinding((ConstraintLayout) rootView, title, listView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
