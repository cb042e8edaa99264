/*
 * Keeps the four payment detail text views of the receipt layout as final fields. The code that
 * shows a payment result writes the approval code, reference, order and card number texts straight
 * into them. getRoot returns the root given to the constructor.
 */
package A4;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The payment detail views of receipt, under the names of the payment result handler. The screen's
 * binding, app.ui.binding.ReceiptBinding, extends this one.
 */
public class ReceiptBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView approvalCodeText;

  @NonNull
  public final TextView referenceNoText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView cardNumberText;

  public ReceiptBinding(@NonNull View rootView, @NonNull TextView approvalCodeText, @NonNull TextView referenceNoText, @NonNull TextView orderNoText, @NonNull TextView cardNumberText) {
    this.rootView = rootView;
    this.approvalCodeText = approvalCodeText;
    this.referenceNoText = referenceNoText;
    this.orderNoText = orderNoText;
    this.cardNumberText = cardNumberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
