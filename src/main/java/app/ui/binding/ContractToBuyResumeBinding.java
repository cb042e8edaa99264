/*
 * Builds the summary screen's view handles on top of a base binding, which the constructor hands
 * six shared views; this class keeps five more views and three second names. Inflation goes
 * through bind, which checks all ten child ids in a fixed order before anything is constructed, so
 * bind never builds an object with a view missing. Each id is snake_case and often differs from
 * the local or field that receives it, which matters when renaming in the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.gallavik.osm.R;

/**
 * Views of contract_to_buy_resume, the summary before payment. recyclerView, continueButton and
 * priceText of the base are also reachable as contractRecyclerView, payButton and totalPriceTextView.
 */
public final class ContractToBuyResumeBinding extends A4.ContractToBuyResumeBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView expiryTextView;

  @NonNull
  public final Button changeContractButton;

  @NonNull
  public final Button cancelButton;

  /** The same view as recyclerView, under the name other callers use. */
  @NonNull
  public final RecyclerView contractRecyclerView;

  /** The same view as continueButton, under the name other callers use. */
  @NonNull
  public final Button payButton;

  /** The same view as priceText, under the name other callers use. */
  @NonNull
  public final TextView totalPriceTextView;

  /**
   * The first six arguments go to the superclass in the same order. The alias fields are set from
   * the same parameters, so contractRecyclerView, payButton and totalPriceTextView hold the
   * identical references.
   */
  public ContractToBuyResumeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button continueButton, @NonNull TextView emptyView, @NonNull TextView priceText, @NonNull View placeholder, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView, @NonNull TextView expiryTextView, @NonNull Button changeContractButton, @NonNull Button cancelButton) {
    super(rootView, recyclerView, continueButton, emptyView, priceText, placeholder);
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.expiryTextView = expiryTextView;
    this.changeContractButton = changeContractButton;
    this.cancelButton = cancelButton;
    this.contractRecyclerView = recyclerView;
    this.payButton = continueButton;
    this.totalPriceTextView = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // A covariant override: the cast lets callers get a ConstraintLayout without casting it
    // themselves.
    return (ConstraintLayout) rootView;
  }

  @NonNull
  public static ContractToBuyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractToBuyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the root pick up layout params from parent without
    // being added. Adding happens only below, and only if asked.
    View root = inflater.inflate(R.layout.contract_to_buy_resume, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractToBuyResumeBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // All ten child lookups come before the constructor call. Any break lands on the throw, with
    // id naming the absent view that comes earliest in this order.
    missingId: {
      id = R.id.contract_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout id pay_button fills the local continueButton, which goes to the superclass and
      // is also kept as payButton.
      id = R.id.pay_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Likewise, total_price becomes priceText, which is handed to the superclass and kept as
      // totalPriceTextView.
      id = R.id.total_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.expiry_text;
      TextView expiryTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryTextView == null) {
        break missingId;
      }

      id = R.id.change_contract_button;
      Button changeContractButton = ViewBindings.findChildViewById(rootView, id);
      if (changeContractButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException, not the missing-view error.
      return new ContractToBuyResumeBinding((ConstraintLayout) rootView, recyclerView, continueButton, emptyView, priceText, placeholder, titleTextView, subtitleTextView, expiryTextView, changeContractButton, cancelButton);
    }
    // The int id is turned back into a readable name only on failure; for example, a missing
    // cancel_button reports a name ending in ":id/cancel_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
