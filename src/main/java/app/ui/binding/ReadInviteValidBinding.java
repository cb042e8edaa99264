/*
 * Wraps the read_invite_valid layout; like the read binding, it stands alone rather than extending
 * the shared panel base. inflate creates the tree from resources and hands its root to bind, which
 * finds the title, subtitle and three buttons in a fixed order and stops at the first absent one.
 * The constructor stores each view once and also stores the root view under root, so rootView and
 * root are always the same object.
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
import com.google.android.material.button.MaterialButton;

/**
 * Views of read_invite_valid, the panel shown once a card was read. Its three buttons are for the
 * card-write screen and start out gone.
 */
public final class ReadInviteValidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView validTitle;

  @NonNull
  public final TextView validSubtitle;

  /**
   * bind requires this button along with the other two, so a layout missing any of them cannot be
   * bound.
   */
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final MaterialButton btnClose;

  /** The root view, under the name other callers use. */
  @NonNull
  public final LinearLayout root;

  public ReadInviteValidBinding(@NonNull LinearLayout rootView, @NonNull TextView validTitle, @NonNull TextView validSubtitle, @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnReload, @NonNull MaterialButton btnClose) {
    this.rootView = rootView;
    this.validTitle = validTitle;
    this.validSubtitle = validSubtitle;
    this.btnAgree = btnAgree;
    this.btnReload = btnReload;
    this.btnClose = btnClose;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed as View; callers who need the LinearLayout use rootView or root.
    return rootView;
  }

  @NonNull
  public static ReadInviteValidBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadInviteValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater. The parent only supplies layout params,
    // and the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.read_invite_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadInviteValidBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id naming that view (for example R.id.btnReload), and the
    // code after the block reports it.
    missingId: {
      id = R.id.validTitle;
      TextView validTitle = ViewBindings.findChildViewById(rootView, id);
      if (validTitle == null) {
        break missingId;
      }

      id = R.id.validSubtitle;
      TextView validSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (validSubtitle == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnReload;
      MaterialButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new ReadInviteValidBinding((LinearLayout) rootView, validTitle, validSubtitle, btnAgree, btnReload, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
