/*
 * Wraps an already inflated action_row root as a ViewBinding, without looking up any children.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of action_row, included in button_row_layout as title_description_id. The row keeps no
 * children of its own, only its root.
 */
public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ActionRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Never fails: a root view of any class is accepted as it is.
   */
  @NonNull
  public static ActionRowBinding bind(@NonNull View rootView) {
    return new ActionRowBinding(rootView);
  }
}
