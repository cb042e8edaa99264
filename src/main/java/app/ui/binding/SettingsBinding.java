/*
 * Binds the settings layout to an object holding its root, four row ConstraintLayouts and a
 * Toolbar. inflate builds the tree and calls bind. bind checks seventeen ids in a fixed order and
 * builds the object only if all of them are present. Otherwise it throws a NullPointerException
 * naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Set by bind to the view with id constraintLayout7.
   */
  @NonNull
  public final ConstraintLayout firstRow;

  /**
   * Set by bind to the view with id constraintLayout10.
   */
  @NonNull
  public final ConstraintLayout secondRow;

  /**
   * Set by bind to the view with id constraintLayout9, which bind finds after constraintLayout10.
   */
  @NonNull
  public final ConstraintLayout thirdRow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by bind to the view with id constraintLayout15. Its field and parameter come after the
   * toolbar.
   */
  @NonNull
  public final ConstraintLayout fourthRow;

  /**
   * Parameter order is root, three rows, toolbar and then the fourth row; swapping the toolbar and
   * a row fails to compile because the types differ.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstRow, @NonNull ConstraintLayout secondRow,
      @NonNull ConstraintLayout thirdRow, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout fourthRow) {
    this.root = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.toolbar = toolbar;
    this.fourthRow = fourthRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; attachToParent true adds the view afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException, but
   * only after all seventeen lookups succeed.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break skips the return and leaves id set to the failed lookup for the message below.
    missingId: {
      id = R.id.center9;
      ImageView center9 = ViewBindings.findChildViewById(rootView, id);
      if (center9 == null) {
        break missingId;
      }

      id = R.id.center13;
      ImageView center13 = ViewBindings.findChildViewById(rootView, id);
      if (center13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.center14;
      ImageView center14 = ViewBindings.findChildViewById(rootView, id);
      if (center14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      // The view with id constraintLayout11 must be a TextView; the generic result is cast on
      // assignment, so a ConstraintLayout there would throw ClassCastException.
      TextView constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      TextView constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.center;
      ImageView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.center2;
      ImageView center2 = ViewBindings.findChildViewById(rootView, id);
      if (center2 == null) {
        break missingId;
      }

      id = R.id.center4;
      ImageView center4 = ViewBindings.findChildViewById(rootView, id);
      if (center4 == null) {
        break missingId;
      }

      id = R.id.center5;
      ImageView center5 = ViewBindings.findChildViewById(rootView, id);
      if (center5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked in the middle of the walk. If it and center16 are both absent, only
      // toolbar is reported.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.center16;
      ImageView center16 = ViewBindings.findChildViewById(rootView, id);
      if (center16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      TextView constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      // The constructor order maps constraintLayout7, 10 and 9 to firstRow, secondRow and
      // thirdRow, and maps constraintLayout15 to fourthRow after the toolbar.
      return new SettingsBinding((ConstraintLayout) rootView, constraintLayout7, constraintLayout10, constraintLayout9, toolbar, constraintLayout15);
    }
    // For example, if constraintLayout16 is absent, every earlier lookup succeeded and id is
    // R.id.constraintLayout16.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
