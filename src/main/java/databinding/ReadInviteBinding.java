/*
 * Exposes the NFC dialog's root view and its two nested panel bindings as final fields, which the
 * screen reads directly. A subclass fills them through the protected constructor, and getRoot
 * returns the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ReadInviteFailedBinding;
import app.ui.binding.ReadInviteWarnBinding;

/**
 * The read-invite screen's view of the NFC dialog: its failed and warn panels. The dialog's own
 * binding, app.ui.binding.NfcMainBinding, extends it.
 */
public class ReadInviteBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ReadInviteFailedBinding failed;

  @NonNull
  public final ReadInviteWarnBinding warn;

  /**
   * Each panel arrives as its own binding, so a panel's views are reached through failed or warn
   * rather than through this class.
   */
  protected ReadInviteBinding(@NonNull View rootView, @NonNull ReadInviteFailedBinding failed,
      @NonNull ReadInviteWarnBinding warn) {
    this.rootView = rootView;
    this.failed = failed;
    this.warn = warn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
