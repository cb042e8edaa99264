package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.gallavik.osm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of read_invite_warn, the panel shown when a card read ends with a warning: title, message,
 * retry and read buttons and the FAQ link. The screens name the same views differently, so each is
 * also kept under those names.
 */
public final class ReadInviteWarnBinding implements z0.a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView warnTitle;

  @NonNull
  public final TextView warnSubtitle;

  @NonNull
  public final MaterialButton warnButtonRetry;

  @NonNull
  public final MaterialButton warnButtonRead;

  @NonNull
  public final TextView warnFaqLink;

  /** The root view, under the name other callers use. */
  @NonNull
  public final LinearLayout root;

  /** The same view as warnTitle, under the name other callers use. */
  @NonNull
  public final TextView titleView;

  /** The same view as warnTitle, under the name other callers use. */
  @NonNull
  public final TextView titleText;

  /** The same view as warnSubtitle, under the name other callers use. */
  @NonNull
  public final TextView messageView;

  /** The same view as warnSubtitle, under the name other callers use. */
  @NonNull
  public final TextView messageText;

  /** The same view as warnButtonRetry, under the name other callers use. */
  @NonNull
  public final MaterialButton startOverButton;

  /** The same view as warnButtonRetry, under the name other callers use. */
  @NonNull
  public final MaterialButton retryButton;

  /** The same view as warnButtonRetry, under the name other callers use. */
  @NonNull
  public final MaterialButton primaryButton;

  /** The same view as warnButtonRead, under the name other callers use. */
  @NonNull
  public final MaterialButton noBalanceButton;

  /** The same view as warnButtonRead, under the name other callers use. */
  @NonNull
  public final MaterialButton readButton;

  /** The same view as warnButtonRead, under the name other callers use. */
  @NonNull
  public final MaterialButton secondaryButton;

  /** The same view as warnFaqLink, under the name other callers use. */
  @NonNull
  public final TextView faqLink;

  /** The same view as warnFaqLink, under the name other callers use. */
  @NonNull
  public final TextView faqButton;

  /** The same view as warnTitle, under the name other callers use. */
  @NonNull
  public final TextView tvWarnTitle;

  /** The same view as warnSubtitle, under the name other callers use. */
  @NonNull
  public final TextView tvWarnDesc;

  public ReadInviteWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView warnTitle, @NonNull TextView warnSubtitle, @NonNull MaterialButton warnButtonRetry, @NonNull MaterialButton warnButtonRead, @NonNull TextView warnFaqLink) {
    this.rootView = rootView;
    this.warnTitle = warnTitle;
    this.warnSubtitle = warnSubtitle;
    this.warnButtonRetry = warnButtonRetry;
    this.warnButtonRead = warnButtonRead;
    this.warnFaqLink = warnFaqLink;
    this.root = rootView;
    this.titleView = warnTitle;
    this.titleText = warnTitle;
    this.messageView = warnSubtitle;
    this.messageText = warnSubtitle;
    this.startOverButton = warnButtonRetry;
    this.retryButton = warnButtonRetry;
    this.primaryButton = warnButtonRetry;
    this.noBalanceButton = warnButtonRead;
    this.readButton = warnButtonRead;
    this.secondaryButton = warnButtonRead;
    this.faqLink = warnFaqLink;
    this.faqButton = warnFaqLink;
    this.tvWarnTitle = warnTitle;
    this.tvWarnDesc = warnSubtitle;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }

  @NonNull
  public static ReadInviteWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadInviteWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = R.id.warnTitle;
      TextView warnTitle = (TextView) T4.a_2.j(rootView, id);
      if (warnTitle == null) {
        break missingId;
      }

      id = R.id.warnSubtitle;
      TextView warnSubtitle = (TextView) T4.a_2.j(rootView, id);
      if (warnSubtitle == null) {
        break missingId;
      }

      id = R.id.warnButtonRetry;
      MaterialButton warnButtonRetry = (MaterialButton) T4.a_2.j(rootView, id);
      if (warnButtonRetry == null) {
        break missingId;
      }

      id = R.id.warnButtonRead;
      MaterialButton warnButtonRead = (MaterialButton) T4.a_2.j(rootView, id);
      if (warnButtonRead == null) {
        break missingId;
      }

      id = R.id.warnFaqLink;
      TextView warnFaqLink = (TextView) T4.a_2.j(rootView, id);
      if (warnFaqLink == null) {
        break missingId;
      }

      return new ReadInviteWarnBinding((LinearLayout) rootView, warnTitle, warnSubtitle, warnButtonRetry, warnButtonRead, warnFaqLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
