package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.FooterSectionBinding;
import app.ui.binding.HeaderSectionBinding;
import app.ui.binding.NavSectionBinding;
import app.ui.binding.ScreenBinding;

/**
 * The card-contents screen: the views of R.layout.screen (ScreenBinding), with the banners and the
 * card header also kept under the names the card-contents handlers use: infoBanner is detailLayout,
 * warningBanner the header section, cardImage the close button, cardTitle titleText and
 * cardSubtitle emptyText (the card code).
 */
public final class ActivityCardContentBinding implements LayoutBinding {
  @NonNull
  public final ScreenBinding screen;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final HeaderSectionBinding headerSection;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final FooterSectionBinding footerSection;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final NavSectionBinding navSection;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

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

  public ActivityCardContentBinding(@NonNull ScreenBinding screen) {
    this.screen = screen;
    this.root = screen.root;
    this.actionButton = screen.actionButton;
    this.contentLayout = screen.contentLayout;
    this.avatarImage = screen.avatarImage;
    this.titleText = screen.titleText;
    this.itemList = screen.itemList;
    this.iconImage = screen.iconImage;
    this.subtitleText = screen.subtitleText;
    this.captionText = screen.captionText;
    this.headerSection = screen.headerSection;
    this.detailLayout = screen.detailLayout;
    this.footerSection = screen.footerSection;
    this.bottomLayout = screen.bottomLayout;
    this.navSection = screen.navSection;
    this.closeButton = screen.closeButton;
    this.emptyText = screen.emptyText;
    this.toolbar = screen.toolbar;
    this.infoBanner = screen.detailLayout;
    this.warningBanner = screen.headerSection;
    this.cardImage = screen.closeButton;
    this.cardTitle = screen.titleText;
    this.cardSubtitle = screen.emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new ActivityCardContentBinding(ScreenBinding.inflate(inflater, parent, attachToParent));
  }

  @NonNull
  public static ActivityCardContentBinding bind(@NonNull View rootView) {
    return new ActivityCardContentBinding(ScreenBinding.bind(rootView));
  }
}
