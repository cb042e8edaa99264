/*
 * Holds typed references to the views of the dialog_content layout: two texts and three
 * MaterialButtons. Both inflate methods inflate the layout and hand the root to bind. bind
 * resolves each child by id in a fixed order and throws with the resource name of the first one
 * missing. The root is exposed twice, as rootView and as root, and both always point at the same
 * LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_content, the card-contents sheet for the profile and the card status: title,
 * message, a link button and two buttons that close it.
 */
public final class DialogContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton linkButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton cancelButton;

  /** The root view, under the name other callers use. */
  @NonNull
  public final LinearLayout root;

  /**
   * Only bind calls this with checked views; the constructor copies the references and checks none
   * of them.
   */
  public DialogContentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull MaterialButton linkButton, @NonNull MaterialButton closeButton, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.linkButton = linkButton;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    // root is set from the same argument as rootView, so the two fields always hold one object.
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared to return View, so callers that need the LinearLayout type read rootView or root
    // instead.
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.linkButton;
      MaterialButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the layout's root must keep that type or
      // this line throws ClassCastException.
      return new DialogContentBinding((LinearLayout) rootView, titleText, messageText, linkButton, closeButton, cancelButton);
    }
    // Only a break gets here, and id then names the first lookup that returned null. For example,
    // a layout without cancelButton passes the four earlier checks and reports cancelButton's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
