/*
 * Binds one item_contract row: the LinearLayout root, the name text, the price container and the
 * price text. inflate inflates the layout and delegates to bind, which finds the three children by
 * id and fails on the first one absent. getRoot is declared to return LinearLayout, so callers
 * need no cast to use layout methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of item_contract: one contract row of a purchase (name and price).
 */
public final class ItemContractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceView;

  /**
   * priceContainer and priceView are kept as separate references; nothing here checks that the
   * price text sits inside the container.
   */
  public ItemContractBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView, @NonNull LinearLayout priceContainer, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.priceContainer = priceContainer;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below attaches only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The thrown message names the layout id, such as name_view, not the field name nameView.
      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is of another class.
      return new ItemContractBinding((LinearLayout) rootView, nameView, priceContainer, priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
