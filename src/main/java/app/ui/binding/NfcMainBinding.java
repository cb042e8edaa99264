/*
 * Binds the nfc_main layout by locating four panel views (read, valid, failed and warn) under a
 * FrameLayout root and binding each with its own binding class. The failed and warn panels go to
 * the base constructor, while read and valid are kept here. Every panel is also exposed under
 * extra field names that refer to the same binding object. Each panel's bind runs as soon as that
 * panel is found, so a fault inside one panel surfaces before later panels are checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gallavik.osm.R;

/**
 * Views of nfc_main, the NFC bottom sheet: one panel per read state (read, valid, failed, warn).
 * Each panel is also kept under the names the screens use (error, readBinding, successBinding ...).
 */
public final class NfcMainBinding extends databinding.ReadInviteBinding {
  @NonNull
  public final ReadInviteReadBinding read;

  @NonNull
  public final ReadInviteValidBinding valid;

  /** The root view, under the name other callers use. */
  @NonNull
  public final FrameLayout root;

  /** failed, under a name other callers use. */
  @NonNull
  public final ReadInviteFailedBinding error;

  /** read, under a name other callers use. */
  @NonNull
  public final ReadInviteReadBinding readBinding;

  /** valid, under a name other callers use. */
  @NonNull
  public final ReadInviteValidBinding successBinding;

  /** warn, under a name other callers use. */
  @NonNull
  public final ReadInviteWarnBinding warnBinding;

  /** failed, under a name other callers use. */
  @NonNull
  public final ReadInviteFailedBinding loadErrorBinding;

  /**
   * Only failed and warn are passed to the base; read and valid are held by this class alone.
   */
  public NfcMainBinding(@NonNull FrameLayout rootView, @NonNull ReadInviteReadBinding read, @NonNull ReadInviteValidBinding valid, @NonNull ReadInviteFailedBinding failed, @NonNull ReadInviteWarnBinding warn) {
    super(rootView, failed, warn);
    this.read = read;
    this.valid = valid;
    this.root = rootView;
    this.error = failed;
    this.readBinding = read;
    this.successBinding = valid;
    this.warnBinding = warn;
    this.loadErrorBinding = failed;
  }

  @NonNull
  public static NfcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nfc_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcMainBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.read;
      // The panel is fetched as a plain View and then wrapped by its own binding class. The id
      // here covers only the panel itself, not its children.
      View readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind escapes directly, without passing through the
      // failure path at the end of this method.
      ReadInviteReadBinding read = ReadInviteReadBinding.bind(readView);

      id = R.id.valid;
      View validView = ViewBindings.findChildViewById(rootView, id);
      if (validView == null) {
        break missingId;
      }
      ReadInviteValidBinding valid = ReadInviteValidBinding.bind(validView);

      id = R.id.failed;
      View failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }
      ReadInviteFailedBinding failed = ReadInviteFailedBinding.bind(failedView);

      id = R.id.warn;
      View warnView = ViewBindings.findChildViewById(rootView, id);
      if (warnView == null) {
        break missingId;
      }
      ReadInviteWarnBinding warn = ReadInviteWarnBinding.bind(warnView);

      // The root is cast to FrameLayout, which throws ClassCastException for a root of another
      // class.
      return new NfcMainBinding((FrameLayout) rootView, read, valid, failed, warn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
