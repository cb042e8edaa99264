/*
 * Wraps the read_invite_failed layout and exposes each of its views under several names. inflate
 * creates the tree and passes the root to bind, which finds the title, subtitle, two buttons and
 * FAQ link in order and stops at the first absent one. The constructor hands all five views to
 * ReadInvitePanelBinding, which stores them under the shared names, then stores them again under
 * this layout's own names and the tv aliases. Each field here is therefore the same object as a
 * field in the parent. getRoot is inherited and returns the root given here.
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
import com.gallavik.osm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of read_invite_failed, the panel shown when a card read fails: title, message, retry and read
 * buttons and the FAQ link. The names the screens share stand in ReadInvitePanelBinding.
 */
public final class ReadInviteFailedBinding extends ReadInvitePanelBinding {
  /**
   * Same instance as the inherited titleView and titleText, so text set through any of these names
   * shows on the one view.
   */
  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorSubtitle;

  /**
   * Same object as the inherited startOverButton, retryButton and primaryButton. A click listener
   * set through one name replaces one set through another.
   */
  @NonNull
  public final MaterialButton errorButtonRetry;

  /**
   * Same object as the inherited noBalanceButton, readButton and secondaryButton.
   */
  @NonNull
  public final MaterialButton errorButtonRead;

  @NonNull
  public final TextView errorFaqLink;

  /** The same view as errorTitle, under the name other callers use. */
  @NonNull
  public final TextView tvLoadTitle;

  /** The same view as errorSubtitle, under the name other callers use. */
  @NonNull
  public final TextView tvLoadDesc;

  public ReadInviteFailedBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTitle, @NonNull TextView errorSubtitle, @NonNull MaterialButton errorButtonRetry, @NonNull MaterialButton errorButtonRead, @NonNull TextView errorFaqLink) {
    // Runs first, as Java requires. The parent fills its alias fields before this constructor sets
    // its own names for the same views.
    super(rootView, errorTitle, errorSubtitle, errorButtonRetry, errorButtonRead, errorFaqLink);
    this.errorTitle = errorTitle;
    this.errorSubtitle = errorSubtitle;
    this.errorButtonRetry = errorButtonRetry;
    this.errorButtonRead = errorButtonRead;
    this.errorFaqLink = errorFaqLink;
    this.tvLoadTitle = errorTitle;
    this.tvLoadDesc = errorSubtitle;
  }

  @NonNull
  public static ReadInviteFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadInviteFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The addView below attaches the root and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.read_invite_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadInviteFailedBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A break leaves id at the lookup that failed, for example R.id.errorButtonRead when only the
    // read button is absent.
    missingId: {
      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.errorSubtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.errorButtonRetry;
      MaterialButton errorButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonRetry == null) {
        break missingId;
      }

      id = R.id.errorButtonRead;
      MaterialButton errorButtonRead = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonRead == null) {
        break missingId;
      }

      id = R.id.errorFaqLink;
      TextView errorFaqLink = ViewBindings.findChildViewById(rootView, id);
      if (errorFaqLink == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ReadInviteFailedBinding((LinearLayout) rootView, errorTitle, errorSubtitle, errorButtonRetry, errorButtonRead, errorFaqLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
