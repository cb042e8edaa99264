/*
 * Wraps the read_invite_warn layout the same way the failed binding wraps its own. inflate creates
 * the tree and passes the root to bind, which finds the title, subtitle, retry and read buttons
 * and the FAQ link in order and stops at the first one that is absent. The constructor first hands
 * the five views to ReadInvitePanelBinding, which stores them under the names the screens share,
 * then stores them under the warn names and the tvWarn aliases. As a result, warnTitle,
 * tvWarnTitle, titleView and titleText are all one widget, and code written for either panel can
 * drive both.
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
 * Views of read_invite_warn, the panel shown when a card read ends with a warning: title, message,
 * retry and read buttons and the FAQ link. The names the screens share stand in
 * ReadInvitePanelBinding.
 */
public final class ReadInviteWarnBinding extends ReadInvitePanelBinding {
  @NonNull
  public final TextView warnTitle;

  @NonNull
  public final TextView warnSubtitle;

  /**
   * Same object as the inherited retryButton, primaryButton and startOverButton. Setting a click
   * listener through any of these names replaces the one set through the others.
   */
  @NonNull
  public final MaterialButton warnButtonRetry;

  @NonNull
  public final MaterialButton warnButtonRead;

  /**
   * Same object as the inherited faqLink and faqButton.
   */
  @NonNull
  public final TextView warnFaqLink;

  /** The same view as warnTitle, under the name other callers use. */
  @NonNull
  public final TextView tvWarnTitle;

  /** The same view as warnSubtitle, under the name other callers use. */
  @NonNull
  public final TextView tvWarnDesc;

  public ReadInviteWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView warnTitle, @NonNull TextView warnSubtitle, @NonNull MaterialButton warnButtonRetry, @NonNull MaterialButton warnButtonRead, @NonNull TextView warnFaqLink) {
    // Must run before the field assignments below, as Java requires. It sets the shared names for
    // the same five views.
    super(rootView, warnTitle, warnSubtitle, warnButtonRetry, warnButtonRead, warnFaqLink);
    this.warnTitle = warnTitle;
    this.warnSubtitle = warnSubtitle;
    this.warnButtonRetry = warnButtonRetry;
    this.warnButtonRead = warnButtonRead;
    this.warnFaqLink = warnFaqLink;
    this.tvWarnTitle = warnTitle;
    this.tvWarnDesc = warnSubtitle;
  }

  @NonNull
  public static ReadInviteWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadInviteWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the addView below, which needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.read_invite_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadInviteWarnBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves id on that view (for example R.id.warnFaqLink) and jumps to the
    // exception after the block.
    missingId: {
      id = R.id.warnTitle;
      TextView warnTitle = ViewBindings.findChildViewById(rootView, id);
      if (warnTitle == null) {
        break missingId;
      }

      id = R.id.warnSubtitle;
      TextView warnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (warnSubtitle == null) {
        break missingId;
      }

      id = R.id.warnButtonRetry;
      MaterialButton warnButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (warnButtonRetry == null) {
        break missingId;
      }

      id = R.id.warnButtonRead;
      MaterialButton warnButtonRead = ViewBindings.findChildViewById(rootView, id);
      if (warnButtonRead == null) {
        break missingId;
      }

      id = R.id.warnFaqLink;
      TextView warnFaqLink = ViewBindings.findChildViewById(rootView, id);
      if (warnFaqLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ReadInviteWarnBinding((LinearLayout) rootView, warnTitle, warnSubtitle, warnButtonRetry, warnButtonRead, warnFaqLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
