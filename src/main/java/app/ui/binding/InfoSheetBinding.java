/*
 * Binds the popup's root and seven children. bind checks the seven ids in order and builds the
 * object only if all of them exist. Four alias fields are then set from the same parameters, so
 * titleText and titleView, for example, are one TextView. The three-argument inflate accepts any
 * View as parent and casts it to ViewGroup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of info_sheet, the information popup of a fare (buying) or a contract (card contents):
 * notice, name, information, tariff, price and two buttons. The card contents read the name,
 * information and buttons as titleText, descriptionText, actionButton and dismissButton.
 */
public final class InfoSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget may sit under notice_layout without a cast failure.
   */
  @NonNull
  public final View noticeLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView tariffView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /** The same view as titleView, under the name other callers use. */
  @NonNull
  public final TextView titleText;

  /** The same view as infoView, under the name other callers use. */
  @NonNull
  public final TextView descriptionText;

  /** The same view as confirmButton, under the name other callers use. */
  @NonNull
  public final Button actionButton;

  /** The same view as cancelButton, under the name other callers use. */
  @NonNull
  public final Button dismissButton;

  /**
   * Each alias gets the identical reference as its partner, so state set through actionButton,
   * such as a click listener or text, is visible through confirmButton.
   */
  public InfoSheetBinding(@NonNull LinearLayout rootView, @NonNull View noticeLayout, @NonNull TextView titleView, @NonNull TextView infoView, @NonNull TextView tariffView, @NonNull TextView priceView, @NonNull Button confirmButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.noticeLayout = noticeLayout;
    this.titleView = titleView;
    this.infoView = infoView;
    this.tariffView = tariffView;
    this.priceView = priceView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleView;
    this.descriptionText = infoView;
    this.actionButton = confirmButton;
    this.dismissButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout typed as such, a covariant override of ViewBinding's View return.
    return rootView;
  }

  @NonNull
  public static InfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false causes no cast problem, since casting null to ViewGroup yields
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable View parent, boolean attachToParent) {
    // The parent is the screen's root view: a ViewGroup.
    View root = inflater.inflate(R.layout.info_sheet, (ViewGroup) parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      ((ViewGroup) parent).addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSheetBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // Seven lookups, each ending in a break on null. The throw below then names the earliest
    // absent id, for example ":id/tariff_view" when tariff_view and price_view are both gone.
    missingId: {
      id = R.id.notice_layout;
      View noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.tariff_view;
      TextView tariffView = ViewBindings.findChildViewById(rootView, id);
      if (tariffView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // confirm_button and cancel_button become the fields confirmButton and cancelButton and,
      // through the constructor, actionButton and dismissButton.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new InfoSheetBinding((LinearLayout) rootView, noticeLayout, titleView, infoView, tariffView, priceView, confirmButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
