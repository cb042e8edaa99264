/*
 * Binds the screen layout to an object holding its views, including three nested bindings for
 * sections included in it. inflate builds the tree and calls bind. bind walks twenty-two ids in a
 * fixed order, and for each section it first finds the section's root and then hands it to that
 * section's own bind. The first absent id ends the walk with a NullPointerException that names it.
 * The nested section bindings can throw their own errors while this walk is still running.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings shown, this class is not final, so it can be subclassed.
 */
public class ScreenBinding implements ViewBinding {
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

  /**
   * Built by HeaderSectionBinding.bind from the view with id headerSection, so it exposes that
   * section's own views.
   */
  @NonNull
  public final HeaderSectionBinding headerSection;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * Built by FooterSectionBinding.bind from the view with id footerSection.
   */
  @NonNull
  public final FooterSectionBinding footerSection;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Built from the view with id navSection, not navSection2.
   */
  @NonNull
  public final NavSectionBinding navSection;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores all seventeen arguments as given, in this parameter order. The three section parameters
   * must already be bound objects, not raw views.
   */
  public ScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatarImage,
      @NonNull TextView titleText, @NonNull RecyclerView itemList, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull HeaderSectionBinding headerSection, @NonNull ConstraintLayout detailLayout,
      @NonNull FooterSectionBinding footerSection, @NonNull ConstraintLayout bottomLayout,
      @NonNull NavSectionBinding navSection, @NonNull ImageButton closeButton,
      @NonNull TextView emptyText, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.itemList = itemList;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.headerSection = headerSection;
    this.detailLayout = detailLayout;
    this.footerSection = footerSection;
    this.bottomLayout = bottomLayout;
    this.navSection = navSection;
    this.closeButton = closeButton;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so that layout params can come from parent; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * every lookup and nested bind has succeeded.
   */
  @NonNull
  public static ScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break skips the return and leaves id on the failed lookup. Failures inside a nested bind
    // throw from there instead and do not pass through this label.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flexboxLayout3;
      // FlexboxLayout comes from a third-party library; the view with id flexboxLayout3 must be of
      // that type, or the cast on assignment throws ClassCastException.
      FlexboxLayout flexboxLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout3 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.headerSection;
      // The section is fetched as a plain View because its type is checked by the nested bind, not
      // here.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked. So an id missing inside the header
      // section is reported before, for example, a missing detailLayout.
      HeaderSectionBinding binding_headerSection = HeaderSectionBinding.bind(headerSection);

      id = R.id.header2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.navSection;
      // As with headerSection, this is fetched as a plain View; NavSectionBinding.bind then checks
      // the ids inside the section.
      View navSection = ViewBindings.findChildViewById(rootView, id);
      if (navSection == null) {
        break missingId;
      }
      NavSectionBinding binding_navSection = NavSectionBinding.bind(navSection);

      id = R.id.footer2;
      TextView footer2 = ViewBindings.findChildViewById(rootView, id);
      if (footer2 == null) {
        break missingId;
      }

      id = R.id.footerSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      // The footer is bound after the nav section even though its field comes earlier, so in error
      // order a nav problem comes first.
      FooterSectionBinding binding_footerSection = FooterSectionBinding.bind(footerSection);

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.navSection2;
      View navSection2 = ViewBindings.findChildViewById(rootView, id);
      if (navSection2 == null) {
        break missingId;
      }
      // This bind still runs for navSection2, but its result is not stored.
      NavSectionBinding.bind(navSection2);

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The view with id scroll must be a ScrollView, or the generic cast throws
      // ClassCastException.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked last; if any id before it is absent, the toolbar is never searched for.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly: binding_footerSection comes before
      // bottomLayout, and binding_navSection comes after it.
      return new ScreenBinding((ConstraintLayout) rootView, actionButton, contentLayout, avatarImage, titleText, itemList, iconImage, subtitleText, captionText, binding_headerSection, detailLayout, binding_footerSection, bottomLayout, binding_navSection, closeButton, emptyText, toolbar);
    }
    // For example, if closeButton is absent, id is R.id.closeButton and its full
    // package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
