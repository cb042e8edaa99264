/*
 * Callback that fills the receipt screen from a payment result JSON object. It records the pay
 * method and sets the card icon from the card type and method. It copies the approval code,
 * reference number and order number into their text views. Last, it shows a masked card number
 * built from the first6last4 field.
 */
package app.payment.fragments;

import android.widget.TextView;

import com.gallavik.osm.buying.fragments.ReceiptFragment;

import org.json.JSONObject;

import A4.ReceiptBinding;
import kotlin.Unit;
import R5.Callback;
import kotlin.text.StringsKt;
import m0.FormatUtils;

public final class ReceiptPaymentResultHandler implements Callback {
   public final ReceiptFragment fragment;
   public final int payMethod;

   public ReceiptPaymentResultHandler(ReceiptFragment fragment, int payMethod) {
      this.fragment = fragment;
      this.payMethod = payMethod;
   }

   @Override
   public final Object invoke(Object data) {
      JSONObject moneris = (JSONObject) data;
      ReceiptFragment host = this.fragment;
      int method = this.payMethod;
      FormatUtils.record("$vPayMethod", method);
      host.updateCardIcon(moneris.optString("card_type"), method);
      ((ReceiptBinding)host.getMBinding()).approvalCodeText.setText(moneris.optString("approval_code"));
      ((ReceiptBinding)host.getMBinding()).referenceNoText.setText(moneris.optString("reference_no"));
      ((ReceiptBinding)host.getMBinding()).orderNoText.setText(moneris.optString("order_no"));
      String first6last4 = moneris.optString("first6last4");
      CharSequence cardNumber;
      TextView cardNumberView;
      // hidden digits are shown as bullets
      if (StringsKt.contains(first6last4, "XXXXXX", false)) {
         cardNumberView = ((ReceiptBinding)host.getMBinding()).cardNumberText;
         // For example, "452000XXXXXX1234" becomes "452000•••• 1234".
         cardNumber = StringsKt.replace(first6last4, "XXXXXX", "•••• ", false);
      } else {
         // Without the placeholder the value needs at least 6 characters, or substring throws. For
         // example, "4520001234" becomes "452000 •••• 1234".
         String first6 = first6last4.substring(0, 6);
         String last4 = first6last4.substring(first6last4.length() - 4);
         cardNumberView = ((ReceiptBinding)host.getMBinding()).cardNumberText;
         StringBuilder masked = new StringBuilder();
         masked.append(first6);
         masked.append(" •••• ");
         masked.append(last4);
         cardNumber = masked.toString();
      }

      cardNumberView.setText(cardNumber);
      return Unit.INSTANCE;
   }
}
