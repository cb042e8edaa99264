/*
 * Holds typed references to the views of the dialog_osm layout, so callers never look them up by
 * id. Both inflate methods build the view tree and pass its root to bind. bind finds each required
 * child, then either returns a binding over all of them or throws with the resource name of the
 * first id it could not find. Every field is set once in the constructor and never changes.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;

/**
 * Views of dialog_osm, the app-wide dialog built by DialogBuilder: title, message, a container for
 * custom content and the two buttons.
 */
public final class DialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Called by bind only after every child was found; it stores the references and checks nothing
   * itself.
   */
  public DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull FrameLayout contentContainer, @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.contentContainer = contentContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the layout root. When attaching, the root is added by hand below, and parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.dialog_osm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast holds only when the root is a LinearLayout, as in dialog_osm; any other root type
      // throws ClassCastException here.
      return new DialogBinding((LinearLayout) rootView, titleText, messageText, contentContainer, negativeButton, positiveButton);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, in a layout that has title_text but lacks message_text, the exception message ends
    // with the resource name of message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
