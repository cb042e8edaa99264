/*
 * Wraps the two buttons of the dialog layout in an object with fixed fields. inflate always
 * inflates unattached first, then optionally adds the root to parent, then runs bind. bind
 * requires both buttons and throws on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles to views in R.layout.dialog_message: the bottom sheet's two buttons.
 */
public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button buttonPrimary;

    @NonNull
    public final Button buttonSecondary;

    public DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPrimary, @NonNull Button buttonSecondary) {
        this.root = rootView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only this three-argument form is offered for inflation. The parent supplies layout
        // params, while false defers attaching to the step below.
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        int id;
        // If buttonPrimary is missing, the break fires before buttonSecondary is checked, so the
        // message names buttonPrimary even when both are gone.
        missingId: {
            id = R.id.buttonPrimary;
            Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }
            id = R.id.buttonSecondary;
            Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new DialogMessageBinding((LinearLayout) rootView, buttonPrimary, buttonSecondary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
