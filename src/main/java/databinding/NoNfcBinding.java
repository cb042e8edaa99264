/*
 * Holds the no-NFC dialog's root view and FAQ link as final fields. A subclass sets both once
 * through the protected constructor, and getRoot hands back the stored root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The read-invite screen's view of the no-NFC dialog: its FAQ link. The dialog's own binding,
 * app.ui.binding.NfcDialogBinding, extends it.
 */
public class NoNfcBinding implements ViewBinding {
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
  public View getRoot() {
    return rootView;
  }
}
