/*
 * Binds the pay_resume layout: bind resolves ten children under a ConstraintLayout root. The
 * constructor passes the first six views to the base class and keeps the PayButton, the legal text
 * and the cancel and close buttons here. The terms checkbox and the pay button are also stored
 * under alias fields that hold the same objects, so a listener set through one name applies to the
 * other. inflate creates the view and delegates to bind, and getRoot narrows the inherited root to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.gallavik.osm.R;
import com.google.android.gms.wallet.button.PayButton;

/**
 * Views of pay_resume, the payment page. The terms checkbox of the base is also cbToc and checkBox,
 * its pay button also btnPay.
 */
public final class PayResumeBinding extends A4.PayResumeBinding {
  @NonNull
  public final PayButton googlePay;

  @NonNull
  public final TextView tvPayLegal;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  /** The same view as toggleCheckbox, under the name other callers use. */
  @NonNull
  public final CheckBox cbToc;

  /** The same view as toggleCheckbox, under the name other callers use. */
  @NonNull
  public final CheckBox checkBox;

  /** The same view as payButton, under the name other callers use. */
  @NonNull
  public final Button btnPay;

  /**
   * The base receives the arguments in this order. amountText and payLabel are both TextView, and
   * cardOverlay and cardView are both View, so a swap among them would compile but mix up their
   * roles.
   */
  public PayResumeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText, @NonNull TextView payLabel, @NonNull Button payButton, @NonNull View cardOverlay, @NonNull View cardView, @NonNull CheckBox toggleCheckbox, @NonNull PayButton googlePay, @NonNull TextView tvPayLegal, @NonNull Button btnCancel, @NonNull Button btnClose) {
    super(rootView, amountText, payLabel, payButton, cardOverlay, cardView, toggleCheckbox);
    this.googlePay = googlePay;
    this.tvPayLegal = tvPayLegal;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.cbToc = toggleCheckbox;
    this.checkBox = toggleCheckbox;
    this.btnPay = payButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Relies on the inherited rootView being the ConstraintLayout given to the constructor; a root
    // of any other class would throw ClassCastException here.
    return (ConstraintLayout) rootView;
  }

  @NonNull
  public static PayResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.pay_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResumeBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.pay_label;
      TextView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // card_overlay and card_view are fetched as plain View, so any view class is accepted for
      // them, unlike the typed lookups around them.
      id = R.id.card_overlay;
      View cardOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardOverlay == null) {
        break missingId;
      }

      id = R.id.card_view;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.toc_checkbox;
      CheckBox toggleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (toggleCheckbox == null) {
        break missingId;
      }

      // The PayButton lookup comes after the six base views, so a layout missing both toc_checkbox
      // and google_pay is reported as missing toc_checkbox.
      id = R.id.google_pay;
      PayButton googlePay = ViewBindings.findChildViewById(rootView, id);
      if (googlePay == null) {
        break missingId;
      }

      id = R.id.pay_legal;
      TextView tvPayLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLegal == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new PayResumeBinding((ConstraintLayout) rootView, amountText, payLabel, payButton, cardOverlay, cardView, toggleCheckbox, googlePay, tvPayLegal, btnCancel, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
