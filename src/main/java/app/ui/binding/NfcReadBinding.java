/*
 * Binds the nfc_read layout: bind finds the prompt title and three MaterialButtons under a
 * LinearLayout root. The constructor splits them between the base class and this class. The
 * confirm and dismiss buttons go to the base constructor with the root, the title and settings
 * button stay here, and the confirm button is also kept as readButton. inflate creates the view
 * and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gallavik.osm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of nfc_read, the sheet asking to turn NFC on: its message, the confirm button (also kept
 * as readButton), the dismiss button and a button to the NFC settings.
 */
public final class NfcReadBinding extends databinding.ReadBinding {
  @NonNull
  public final TextView readPromptTitle;

  @NonNull
  public final MaterialButton openSettingsButton;

  /** The root view, under the name other callers use. */
  @NonNull
  public final LinearLayout root;

  /** The same view as confirmButton, under the name other callers use. */
  @NonNull
  public final MaterialButton readButton;

  public NfcReadBinding(@NonNull LinearLayout rootView, @NonNull TextView readPromptTitle, @NonNull MaterialButton confirmButton, @NonNull MaterialButton dismissButton, @NonNull MaterialButton openSettingsButton) {
    // confirmButton and dismissButton have the same type, so swapping them here would still
    // compile but give the base each button in the other's place.
    super(rootView, confirmButton, dismissButton);
    this.readPromptTitle = readPromptTitle;
    this.openSettingsButton = openSettingsButton;
    this.root = rootView;
    this.readButton = confirmButton;
  }

  @NonNull
  public static NfcReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.nfc_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcReadBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.readPromptTitle;
      TextView readPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (readPromptTitle == null) {
        break missingId;
      }

      // Lookup order is readPromptTitle, confirmButton, dismissButton, openSettingsButton. A
      // layout missing both dismissButton and openSettingsButton is reported as missing
      // dismissButton only.
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.openSettingsButton;
      MaterialButton openSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, throwing ClassCastException for a root of another class.
      return new NfcReadBinding((LinearLayout) rootView, readPromptTitle, confirmButton, dismissButton, openSettingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
