/*
 * Wraps three views of the header section. Only bind is offered, so the caller passes an already
 * inflated view. bind checks actionButton, avatarImage and headerContentLayout in that order and
 * throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Views of header_section, included in R.layout.screen as headerSection.
 */
public final class HeaderSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button actionButton;

  /**
   * Typed TextView: the layout's avatarImage must be a TextView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView avatarImage;

  /** The header's inner content, which the card-contents screen hides or makes clickable. */
  @NonNull
  public final LinearLayout contentLayout;

  public HeaderSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton, @NonNull TextView avatarImage,
      @NonNull LinearLayout contentLayout) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HeaderSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      TextView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The id is headerContentLayout while the field is contentLayout, so renaming the id in the
      // layout means changing this line.
      id = R.id.headerContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast to succeed.
      return new HeaderSectionBinding((ConstraintLayout) rootView, actionButton, avatarImage, contentLayout);
    }
    // For example, a missing headerContentLayout reports a name ending in
    // ":id/headerContentLayout", not contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
