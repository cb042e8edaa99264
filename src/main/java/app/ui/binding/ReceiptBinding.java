/*
 * Wraps the receipt layout, whose root is a ConstraintLayout. inflate creates the tree from
 * resources and passes its root to bind, which looks up ten children by id in a fixed order and
 * stops at the first absent one. The constructor passes the root and the four detail texts to the
 * superclass constructor and keeps the other six views itself. It also adds actionButton and
 * detailText1-4 as second names for views it already holds, and each alias is the same object as
 * its counterpart.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.gallavik.osm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of receipt: outcome texts, date, total, card icon, the action button (also actionButton)
 * and the four payment details (also detailText1-4).
 */
public final class ReceiptBinding extends A4.ReceiptBinding {
  /**
   * Found under R.id.card_icon. The field name differs from the id, so search the layout by the
   * id, not by this name.
   */
  @NonNull
  public final ImageView cardIconView;

  /**
   * Stored again as actionButton. A click listener set through one name replaces the one set
   * through the other.
   */
  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /** The same view as payButton, under the name other callers use. */
  @NonNull
  public final MaterialButton actionButton;

  /** The same view as approvalCodeText, under the name other callers use. */
  @NonNull
  public final TextView detailText1;

  /** The same view as referenceNoText, under the name other callers use. */
  @NonNull
  public final TextView detailText2;

  /** The same view as orderNoText, under the name other callers use. */
  @NonNull
  public final TextView detailText3;

  /** The same view as cardNumberText, under the name other callers use. */
  @NonNull
  public final TextView detailText4;

  public ReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView approvalCodeText, @NonNull TextView referenceNoText, @NonNull TextView orderNoText, @NonNull TextView cardNumberText, @NonNull ImageView cardIconView, @NonNull MaterialButton payButton, @NonNull TextView dateText, @NonNull TextView totalPriceText, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    // The root and the four detail texts go to the superclass constructor. This class also keeps
    // those four texts itself as detailText1-4, in the same order.
    super(rootView, approvalCodeText, referenceNoText, orderNoText, cardNumberText);
    this.cardIconView = cardIconView;
    this.payButton = payButton;
    this.dateText = dateText;
    this.totalPriceText = totalPriceText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = payButton;
    this.detailText1 = approvalCodeText;
    this.detailText2 = referenceNoText;
    this.detailText3 = orderNoText;
    this.detailText4 = cardNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Casts the inherited rootView field to ConstraintLayout, the type this class's constructor
    // requires for its root argument.
    return (ConstraintLayout) rootView;
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below. The parent, if given, only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves id on that view (for example R.id.total_price when the total is
    // absent) and jumps to the exception after the block.
    missingId: {
      id = R.id.approval_code_text;
      TextView approvalCodeText = ViewBindings.findChildViewById(rootView, id);
      if (approvalCodeText == null) {
        break missingId;
      }

      id = R.id.reference_no_text;
      TextView referenceNoText = ViewBindings.findChildViewById(rootView, id);
      if (referenceNoText == null) {
        break missingId;
      }

      id = R.id.order_no_text;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIconView = ViewBindings.findChildViewById(rootView, id);
      if (cardIconView == null) {
        break missingId;
      }

      // Renaming payButton or actionButton does not change this id. The layout must still contain
      // action_button, or every bind fails.
      id = R.id.action_button;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Argument order must match the constructor. The first four texts go to the superclass and
      // become detailText1-4 in this order, so swapping two here swaps what each alias shows.
      return new ReceiptBinding((ConstraintLayout) rootView, approvalCodeText, referenceNoText, orderNoText, cardNumberText, cardIconView, payButton, dateText, totalPriceText, titleText, subtitleText);
    }
    // Resolves the id to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
