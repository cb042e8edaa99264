/*
 * Builds the card-contents screen from a ScreenBinding. Both inflate and bind build or find the
 * screen through ScreenBinding and then wrap it, so a missing view fails there. The constructor
 * copies every view into the parent's fields and also stores five of them under the card names.
 * Each name therefore refers to the very same view object as its ScreenBinding field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.HeaderSectionBinding;
import app.ui.binding.ScreenBinding;

/**
 * The card-contents screen: the views of R.layout.screen (ScreenBinding), with the banners and the
 * card header also kept under the names the card-contents handlers use: infoBanner is detailLayout,
 * warningBanner the header section, cardImage the close button, cardTitle titleText and
 * cardSubtitle emptyText (the card code).
 */
public final class ActivityCardContentBinding extends ScreenBinding {
  @NonNull
  public final ConstraintLayout infoBanner;

  @NonNull
  public final HeaderSectionBinding warningBanner;

  @NonNull
  public final ImageButton cardImage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardSubtitle;

  /**
   * Passes all seventeen views in the order ScreenBinding's constructor takes them; reordering
   * them would swap views between fields of the same type.
   */
  public ActivityCardContentBinding(@NonNull ScreenBinding screen) {
    super(screen.root, screen.actionButton, screen.contentLayout, screen.avatarImage, screen.titleText,
        screen.itemList, screen.iconImage, screen.subtitleText, screen.captionText, screen.headerSection,
        screen.detailLayout, screen.footerSection, screen.bottomLayout, screen.navSection,
        screen.closeButton, screen.emptyText, screen.toolbar);
    // These reuse the views already held, so a change to infoBanner is a change to detailLayout.
    this.infoBanner = screen.detailLayout;
    this.warningBanner = screen.headerSection;
    this.cardImage = screen.closeButton;
    this.cardTitle = screen.titleText;
    this.cardSubtitle = screen.emptyText;
  }

  @NonNull
  public static ActivityCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, and the parent precondition that comes with it, is left to ScreenBinding.inflate.
    return new ActivityCardContentBinding(ScreenBinding.inflate(inflater, parent, attachToParent));
  }

  @NonNull
  public static ActivityCardContentBinding bind(@NonNull View rootView) {
    // ScreenBinding.bind does all the lookups, so any missing view is reported from there.
    return new ActivityCardContentBinding(ScreenBinding.bind(rootView));
  }
}
