/*
 * Base class for the failed and warn panel bindings. Its constructor receives five views and
 * stores each under two or three names, so screens written against any of those names reach the
 * same widget. It declares no inflate or bind: subclasses find the views and call this
 * constructor, and getRoot returns the root they passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The views that the failed and warn panels share: title, message, retry and read buttons and the FAQ
 * link. The screens name the same views differently, so each is also kept under those names.
 */
public abstract class ReadInvitePanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The root view, under the name other callers use. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton startOverButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton noBalanceButton;

  @NonNull
  public final MaterialButton readButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView faqLink;

  @NonNull
  public final TextView faqButton;

  /**
   * Protected, so only subclasses build it. The retry view fills three fields and the read view
   * fills three, so for example retryButton == primaryButton always holds.
   */
  protected ReadInvitePanelBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull MaterialButton retry, @NonNull MaterialButton read, @NonNull TextView faq) {
    this.rootView = rootView;
    this.root = rootView;
    this.titleView = title;
    this.titleText = title;
    this.messageView = subtitle;
    this.messageText = subtitle;
    this.startOverButton = retry;
    this.retryButton = retry;
    this.primaryButton = retry;
    this.noBalanceButton = read;
    this.readButton = read;
    this.secondaryButton = read;
    this.faqLink = faq;
    this.faqButton = faq;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as the root field, since both are assigned from one argument.
    return rootView;
  }
}
