/*
 * Keeps the views of the pay_resume layout as final fields for the price and state code: the
 * amount and label texts, the pay button, the card view with its overlay, and a checkbox. The
 * constructor takes them all at once, and getRoot returns the root.
 */
package A4;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of pay_resume that the price and state handlers read, under their names. The screen's
 * binding, app.ui.binding.PayResumeBinding, extends this one.
 */
public class PayResumeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView payLabel;

  @NonNull
  public final Button payButton;

  @NonNull
  public final View cardOverlay;

  @NonNull
  public final View cardView;

  @NonNull
  public final CheckBox toggleCheckbox;

  /**
   * Each argument must be a view already found in the inflated layout, because no field can be set
   * after construction.
   */
  public PayResumeBinding(@NonNull View rootView, @NonNull TextView amountText, @NonNull TextView payLabel, @NonNull Button payButton, @NonNull View cardOverlay, @NonNull View cardView, @NonNull CheckBox toggleCheckbox) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.payLabel = payLabel;
    this.payButton = payButton;
    this.cardOverlay = cardOverlay;
    this.cardView = cardView;
    this.toggleCheckbox = toggleCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
