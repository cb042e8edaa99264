/*
 * Binds the option popup's views, including a footer row wrapped in its own LinkRowBinding. The
 * three-argument inflate takes a View parent and casts it to ViewGroup, both for inflation and for
 * attaching. The one-argument form passes null, and casting null to ViewGroup is allowed, so no
 * exception arises there. Every path ends in bind, which checks six ids in order and constructs
 * the object only when all of them exist.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of filter_option, the filter option popup: icon, texts, two buttons and a link footer.
 */
public final class FilterOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * A nested binding built from the view under R.id.footer, not that view itself.
   */
  @NonNull
  public final LinkRowBinding footer;

  public FilterOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView detailsView, @NonNull Button confirmButton, @NonNull Button cancelButton, @NonNull LinkRowBinding footer) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.detailsView = detailsView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is declared as View, so an argument that is not a ViewGroup throws ClassCastException
   * at the inflate call even when attachToParent is false.
   */
  @NonNull
  public static FilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable View parent, boolean attachToParent) {
    // The parent is the screen's root view: a ViewGroup.
    View root = inflater.inflate(R.layout.filter_option, (ViewGroup) parent, false);
    // With attachToParent true, the parent must also be non-null, since addView is called on it.
    if (attachToParent) {
      ((ViewGroup) parent).addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.details_view;
      TextView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // cancel_button is also an id in other popup layouts, but findChildViewById searches only
      // under this rootView, so the two never clash.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.footer;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // Checking footerView only proves that the footer row exists. Its children are left to
      // LinkRowBinding.bind, whose exceptions propagate from here.
      LinkRowBinding footer = LinkRowBinding.bind(footerView);

      // The root must be a LinearLayout; a ConstraintLayout root would throw ClassCastException
      // here.
      return new FilterOptionBinding((LinearLayout) rootView, iconView, titleView, detailsView, confirmButton, cancelButton, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
