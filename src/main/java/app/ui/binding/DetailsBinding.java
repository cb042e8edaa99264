/*
 * Wraps the details layout in an object that holds typed references to its root ConstraintLayout,
 * six inner ConstraintLayouts and a Toolbar. Both inflate overloads build the view tree and then
 * hand it to bind. bind checks the required ids one by one inside a labeled block and builds the
 * object only when every lookup succeeds. If an id is absent, the id of the failed lookup is
 * turned into a NullPointerException that names the resource. The fields are final and set once by
 * the constructor, so callers read views from the binding instead of searching the tree again.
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

public final class DetailsBinding implements ViewBinding {
  /**
   * The root of the layout, cast from the View given to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Set by bind to the view found under id constraintLayout2.
   */
  @NonNull
  public final ConstraintLayout leftPanel;

  /**
   * Set by bind to the view found under id constraintLayout4.
   */
  @NonNull
  public final ConstraintLayout topPanel;

  /**
   * Set by bind to the view found under id constraintLayout5.
   */
  @NonNull
  public final ConstraintLayout middlePanel;

  /**
   * Set by bind to the view found under id constraintLayout13.
   */
  @NonNull
  public final ConstraintLayout rightPanel;

  /**
   * Set by bind to the view found under id constraintLayout14.
   */
  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * Set by bind to the view found under id constraintLayout17.
   */
  @NonNull
  public final ConstraintLayout footerPanel;

  /**
   * Set by bind to the view found under id toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  public DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout leftPanel,
      @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout middlePanel,
      @NonNull ConstraintLayout rightPanel, @NonNull ConstraintLayout bottomPanel,
      @NonNull ConstraintLayout footerPanel, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.leftPanel = leftPanel;
    this.topPanel = topPanel;
    this.middlePanel = middlePanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.footerPanel = footerPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding, so code that only knows the interface can still reach the root to
    // attach or display it.
    return root;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can size layout params from
    // the parent's type without adding the view; adding is done by hand just below.
    View root = inflater.inflate(R.layout.details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a failed lookup throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which returns null when no view under
   * rootView has that id. rootView must be a ConstraintLayout, or the cast in the final return
   * throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break out of this label skips the return and lands on the throw, with id still holding the
    // id that failed.
    missingId: {
      // id is set before every lookup, so at a break it always names the view that was just
      // searched for.
      id = R.id.center3;
      ImageView center3 = ViewBindings.findChildViewById(rootView, id);
      if (center3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // The view with id constraintLayout3 must be a TextView; the generic result is cast on
      // assignment, so any other type throws ClassCastException here.
      TextView constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      id = R.id.center6;
      ImageView center6 = ViewBindings.findChildViewById(rootView, id);
      if (center6 == null) {
        break missingId;
      }

      id = R.id.center7;
      ImageView center7 = ViewBindings.findChildViewById(rootView, id);
      if (center7 == null) {
        break missingId;
      }

      id = R.id.center8;
      ImageView center8 = ViewBindings.findChildViewById(rootView, id);
      if (center8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.center11;
      ImageView center11 = ViewBindings.findChildViewById(rootView, id);
      if (center11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      TextView constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.center12;
      ImageView center12 = ViewBindings.findChildViewById(rootView, id);
      if (center12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.center15;
      ImageView center15 = ViewBindings.findChildViewById(rootView, id);
      if (center15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.center17;
      ImageView center17 = ViewBindings.findChildViewById(rootView, id);
      if (center17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.header3;
      TextView header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked last; for example, if only header3 were absent, the break there
      // would leave id equal to R.id.header3 and the toolbar would never be searched for.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor order maps constraintLayout2, 4, 5, 13, 14 and 17 to leftPanel, topPanel,
      // middlePanel, rightPanel, bottomPanel and footerPanel.
      return new DetailsBinding((ConstraintLayout) rootView, constraintLayout2, constraintLayout4, constraintLayout5, constraintLayout13, constraintLayout14, constraintLayout17, toolbar);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // easier to read than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate are not made to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
