package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The read-invite screen's view of the no-NFC dialog: its FAQ link. The dialog's own binding,
 * app.ui.binding.NfcDialogBinding, extends it.
 */
public class NoNfcBinding implements z0.a_2 {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView faqLink;

  protected NoNfcBinding(@NonNull View rootView, @NonNull TextView faqLink) {
    this.rootView = rootView;
    this.faqLink = faqLink;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
