/*
 * Wraps the read_invite_read layout; it does not share the panel base used by the failed and warn
 * bindings. inflate creates the tree from resources and passes its root to bind, which looks up
 * the title, subtitle and three buttons in order and stops at the first one that is absent. The
 * constructor keeps each view under its own name and adds two aliases: root for the root view and
 * tvSettingsTitle for the subtitle. Each alias is the same object as its counterpart.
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
 * Views of read_invite_read, the panel shown while a card is being read. Its three buttons are for
 * the card-write screen and start out gone.
 */
public final class ReadInviteReadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView readTitle;

  @NonNull
  public final TextView readSubtitle;

  /**
   * bind requires this button like the visible views, so removing it from the layout makes every
   * bind fail.
   */
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnLoad;

  @NonNull
  public final MaterialButton btnCancel;

  /** The root view, under the name other callers use. */
  @NonNull
  public final LinearLayout root;

  /** The same view as readSubtitle, under the name other callers use. */
  @NonNull
  public final TextView tvSettingsTitle;

  /**
   * Assigns both names for the root and for the subtitle from the same arguments, so the alias
   * pairs can never point at different views.
   */
  public ReadInviteReadBinding(@NonNull LinearLayout rootView, @NonNull TextView readTitle, @NonNull TextView readSubtitle, @NonNull MaterialButton btnOk, @NonNull MaterialButton btnLoad, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.readTitle = readTitle;
    this.readSubtitle = readSubtitle;
    this.btnOk = btnOk;
    this.btnLoad = btnLoad;
    this.btnCancel = btnCancel;
    this.root = rootView;
    this.tvSettingsTitle = readSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadInviteReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadInviteReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params. The addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.read_invite_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadInviteReadBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // On a failed lookup, id keeps that view's id (for example R.id.btnLoad) and control jumps to
    // the exception after the block.
    missingId: {
      id = R.id.readTitle;
      TextView readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.readSubtitle;
      TextView readSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (readSubtitle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnLoad;
      MaterialButton btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ReadInviteReadBinding((LinearLayout) rootView, readTitle, readSubtitle, btnOk, btnLoad, btnCancel);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
