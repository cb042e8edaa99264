/*
 * Binds the views of the button row layout, R.layout.button_row_layout, to typed fields. inflate
 * builds the layout, and bind walks the resulting tree, checks that each required id is present
 * and wraps the views the row uses. Both inflate overloads end in bind, which is the only place
 * the fields are filled from a real tree; the constructor only stores what it is given. The
 * right-hand action area is not kept as a plain view but as a nested ActionRowBinding built from
 * the view with id title_description_id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.gallavik.osm.R;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonView;

  @NonNull
  public final CheckBox checkboxLeft;

  @NonNull
  public final ImageView iconImage;

  /**
   * Built by ActionRowBinding.bind over the view found at R.id.title_description_id, so its views
   * sit inside this row's own tree.
   */
  @NonNull
  public final ActionRowBinding rightActionLayout;

  public ButtonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonView, @NonNull CheckBox checkboxLeft,
      @NonNull ImageView iconImage, @NonNull ActionRowBinding rightActionLayout) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.checkboxLeft = checkboxLeft;
    this.iconImage = iconImage;
    this.rightActionLayout = rightActionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's parameters are resolved against it, but attachToRoot is
    // false so the inflater returns the row's own root rather than the parent, which is what bind
    // needs. With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.button_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed;
    // only a complete pass reaches the return inside it. The ids active, inactive, title0,
    // rowText1, rowText2, top_leftCL and top_rightAL are required even though none of them is
    // stored, so removing one from the layout makes bind throw.
    missingId: {
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.buttonView;
      MaterialButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.checkboxLeft;
      CheckBox checkboxLeft = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLeft == null) {
        break missingId;
      }

      id = R.id.inactive;
      TextView inactive = ViewBindings.findChildViewById(rootView, id);
      if (inactive == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title0;
      ImageView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.rowText1;
      TextView rowText1 = ViewBindings.findChildViewById(rootView, id);
      if (rowText1 == null) {
        break missingId;
      }

      id = R.id.rowText2;
      TextView rowText2 = ViewBindings.findChildViewById(rootView, id);
      if (rowText2 == null) {
        break missingId;
      }

      id = R.id.top_leftCL;
      ConstraintLayout topLeftCL = ViewBindings.findChildViewById(rootView, id);
      if (topLeftCL == null) {
        break missingId;
      }

      id = R.id.top_rightAL;
      TextView topRightAL = ViewBindings.findChildViewById(rootView, id);
      if (topRightAL == null) {
        break missingId;
      }

      id = R.id.title_description_id;
      View titleDescriptionId = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionId == null) {
        break missingId;
      }

      ActionRowBinding rightActionLayout = ActionRowBinding.bind(titleDescriptionId);
      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException instead of the missing-view exception.
      return new ButtonRowBinding((ConstraintLayout) rootView, buttonView, checkboxLeft, iconImage,
          rightActionLayout);
    }
    // getResourceName returns the full name (package, type and entry), so the message names the id
    // as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
