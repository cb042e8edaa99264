/*
 * Binds one filter option row. bind requires five child ids and throws, naming the first absent
 * one. The container field is not looked up but is the row's root itself, so bind always gives
 * container and rootView the same view. Both inflate overloads go through bind, so rows made by
 * either are checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of filter_item, one option of a filter page.
 */
public final class FilterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView when built through bind.
   */
  @NonNull
  public final View container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  /**
   * An ImageButton, while the other two images are plain ImageViews; the layout entry must match
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton infoButton;

  public FilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull View container, @NonNull ImageView iconImage, @NonNull ImageView bannerImage, @NonNull TextView nameText, @NonNull TextView descriptionText, @NonNull ImageButton infoButton) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.bannerImage = bannerImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params from parent without adding it; adding
    // is left to the flag.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // No lookup comes before the first check here, so container can never be the reported missing
    // id.
    missingId: {
      // The whole row is the option's click target: the adapter tags the row (itemView) with
      // its position, and the click listener reads the tag of the view clicked.
      View container = rootView;

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Both images are required; a row layout that drops either one fails bind.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The root is passed twice, once as the ConstraintLayout rootView and once as container; the
      // cast fails for any other root type.
      return new FilterItemBinding((ConstraintLayout) rootView, container, iconImage, bannerImage, nameText, descriptionText, infoButton);
    }
    // For example, an absent info_button reports a name ending in ":id/info_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
