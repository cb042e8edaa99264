/*
 * Binds R.layout.underlined_text_item to its root, an icon and an underlined title. It also gives
 * the icon and the title a second name each, for the read-card screen. inflate builds the layout
 * detached and passes its root to bind, which requires seven ids and keeps two of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.gallavik.osm.R;
import com.gallavik.osm.customview.UnderlinedTextView;

public final class UnderlinedTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * From R.id.alarmIcon; the same object as iconImageView.
   */
  @NonNull
  public final ImageView alarmIcon;

  /**
   * From R.id.title; the same object as underlinedTextView. The layout must declare the custom
   * UnderlinedTextView class under that id.
   */
  @NonNull
  public final UnderlinedTextView title;

  /** title under the name the read-card screen uses (its FAQ link). */
  @NonNull
  public final UnderlinedTextView underlinedTextView;

  /** alarmIcon under the name the read-card screen uses (its menu button). */
  @NonNull
  public final ImageView iconImageView;

  public UnderlinedTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmIcon, @NonNull UnderlinedTextView title) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.title = title;
    this.underlinedTextView = title;
    this.iconImageView = alarmIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderlinedTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderlinedTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item's own root. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.underlined_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderlinedTextItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one is reported by name.
    int id;
    // Five of the seven ids (favouriteIcon, titleTextContainer, titleWidget, titleWidgetTitle and
    // titleWidgetValue) are required but not kept.
    missingId: {
      id = R.id.alarmIcon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      // The root is cast after the first lookup, so a root that is not a ConstraintLayout fails
      // with a ClassCastException only once alarmIcon has been found, and before the remaining ids
      // are checked.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.title;
      UnderlinedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTextContainer;
      TextView titleTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleTextContainer == null) {
        break missingId;
      }

      id = R.id.titleWidget;
      LinearLayout titleWidget = ViewBindings.findChildViewById(rootView, id);
      if (titleWidget == null) {
        break missingId;
      }

      id = R.id.titleWidgetTitle;
      TextView titleWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleWidgetTitle == null) {
        break missingId;
      }

      id = R.id.titleWidgetValue;
      ImageView titleWidgetValue = ViewBindings.findChildViewById(rootView, id);
      if (titleWidgetValue == null) {
        break missingId;
      }

      // view is the root cast above; the constructor copies alarmIcon and title into their second
      // names.
      return new UnderlinedTextItemBinding(view, alarmIcon, title);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
