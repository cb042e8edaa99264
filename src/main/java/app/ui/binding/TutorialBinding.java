/*
 * Gives typed access to the views of the tutorial layout. inflate builds the view tree and hands
 * its root to bind, which finds the title, the text and the done button by id and stops at the
 * first one missing. The constructor sets every field once, so the binding keeps exactly the views
 * it was bound to. getRoot returns the LinearLayout to place on screen.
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
 * Views of tutorial, the screen that shows how to read a card: title, text and the button that closes it.
 */
public final class TutorialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tutorialTitle;

  @NonNull
  public final TextView tutorialText;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * Stores the views as given; the presence checks happen only in bind.
   */
  public TutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView tutorialTitle, @NonNull TextView tutorialText, @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.tutorialTitle = tutorialTitle;
    this.tutorialText = tutorialText;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated
    // layout, not parent, while parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by name.
    int id;
    // Each lookup that fails leaves its own id in id before breaking out, so the message after the
    // block names that view; the lookups after it are skipped.
    missingId: {
      id = R.id.tutorialTitle;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      id = R.id.tutorialText;
      TextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new TutorialBinding((LinearLayout) rootView, tutorialTitle, tutorialText, doneButton);
    }
    // getResourceName gives the id's full package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
