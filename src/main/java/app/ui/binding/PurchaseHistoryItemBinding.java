/*
 * Wraps the purchase_history_item layout: a sheet for one purchase with its text fields, refund
 * row, four contract rows and three buttons. inflate creates the tree from resources and passes
 * the root to bind, which looks up each child by id in a fixed order and stops at the first one
 * that is absent. The four contract rows are found as plain views and are wrapped by
 * ItemContractBinding.bind only after every lookup has succeeded, so the nested bindings are built
 * last. The constructor sets every field once and they are final.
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
 * Views of purchase_history_item: the bottom sheet of one purchase (receipt number, total, date,
 * card number, refund date, up to four contract rows and three buttons).
 */
public final class PurchaseHistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView serial;

  /**
   * The refund row container and refundDate are both required. bind fails if either is absent,
   * even for a purchase that has no refund.
   */
  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView refundDate;

  /**
   * Nested binding for the first included contract row, built by ItemContractBinding.bind from the
   * view found under R.id.contract_one.
   */
  @NonNull
  public final ItemContractBinding contractOne;

  @NonNull
  public final ItemContractBinding contractTwo;

  @NonNull
  public final ItemContractBinding contractThree;

  @NonNull
  public final ItemContractBinding contractFour;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Takes views and nested bindings that were already found and checks nothing itself. bind is the
   * usual way to obtain them.
   */
  public PurchaseHistoryItemBinding(@NonNull LinearLayout root, @NonNull TextView receiptNumber,
      @NonNull TextView total, @NonNull TextView date, @NonNull TextView serial,
      @NonNull LinearLayout refundLayout, @NonNull TextView refundDate,
      @NonNull ItemContractBinding contractOne, @NonNull ItemContractBinding contractTwo,
      @NonNull ItemContractBinding contractThree, @NonNull ItemContractBinding contractFour,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton) {
    this.root = root;
    this.receiptNumber = receiptNumber;
    this.total = total;
    this.date = date;
    this.serial = serial;
    this.refundLayout = refundLayout;
    this.refundDate = refundDate;
    this.contractOne = contractOne;
    this.contractTwo = contractTwo;
    this.contractThree = contractThree;
    this.contractFour = contractFour;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only supplies
    // layout params, and the addView below attaches the root, which needs a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id set to the lookup that failed. If refund_date is missing, for example,
    // id is R.id.refund_date and that id's name ends up in the message.
    missingId: {
      id = R.id.receipt_number;
      TextView receiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumber == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refund_date;
      TextView refundDate = ViewBindings.findChildViewById(rootView, id);
      if (refundDate == null) {
        break missingId;
      }

      // The four contract rows are included item_contract layouts.
      id = R.id.contract_one;
      // Kept as a plain View and passed later to ItemContractBinding.bind, which builds the nested
      // binding for this row.
      View contractOne = ViewBindings.findChildViewById(rootView, id);
      if (contractOne == null) {
        break missingId;
      }

      id = R.id.contract_two;
      View contractTwo = ViewBindings.findChildViewById(rootView, id);
      if (contractTwo == null) {
        break missingId;
      }

      id = R.id.contract_three;
      View contractThree = ViewBindings.findChildViewById(rootView, id);
      if (contractThree == null) {
        break missingId;
      }

      id = R.id.contract_four;
      View contractFour = ViewBindings.findChildViewById(rootView, id);
      if (contractFour == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The nested bindings are created only here, after all thirteen lookups have succeeded.
      // Anything thrown by one of the ItemContractBinding.bind calls propagates from that call
      // rather than through the missingId path below.
      return new PurchaseHistoryItemBinding((LinearLayout) rootView, receiptNumber, total, date,
          serial, refundLayout, refundDate, ItemContractBinding.bind(contractOne),
          ItemContractBinding.bind(contractTwo), ItemContractBinding.bind(contractThree),
          ItemContractBinding.bind(contractFour), firstButton, secondButton, thirdButton);
    }
    // Converts the failing id to its resource name so the message identifies the view, for example
    // the contract_two row when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
