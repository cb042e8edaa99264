/*
 * Keeps the NFC-off dialog's root view and its two buttons as final fields, set once by a subclass
 * through the protected constructor. getRoot returns the root, so the binding can be attached
 * wherever a ViewBinding is taken.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The read-invite screen's view of the "NFC is off" dialog: its confirm and dismiss buttons. The
 * dialog's own binding, app.ui.binding.NfcReadBinding, extends it.
 */
public class ReadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton dismissButton;

  /**
   * Protected, so only a subclass builds it. All three views must be non-null, as the annotations
   * require.
   */
  protected ReadBinding(@NonNull View rootView, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton dismissButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
