/*
 * Gives typed access to the views of the rtc_welcome layout. inflate builds the view tree and
 * passes its root to bind, which finds the title, the text and the continue button by id. bind
 * throws as soon as one of them is missing. The constructor sets every field once, so a binding
 * always holds the views it was built from, and getRoot returns the LinearLayout to use as a
 * screen's content.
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
import androidx.viewbinding.ViewBinding;
import com.gallavik.osm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of rtc_welcome, the first-run welcome screen: title, text and the button that goes on.
 */
public final class RtcWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView welcomeTitle;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Takes views that have already been found and stores them as given; only bind checks that they
   * exist.
   */
  public RtcWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView welcomeTitle, @NonNull TextView welcomeText, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.welcomeTitle = welcomeTitle;
    this.welcomeText = welcomeText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated layout
    // itself, while parent still supplies its layout params; with true, inflate would return
    // parent instead. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rtc_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcWelcomeBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of the block with id still set to the id it searched for, which
    // is how the code after the block knows what to name.
    missingId: {
      id = R.id.welcomeTitle;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type throws ClassCastException here.
      return new RtcWelcomeBinding((LinearLayout) rootView, welcomeTitle, welcomeText, continueButton);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
