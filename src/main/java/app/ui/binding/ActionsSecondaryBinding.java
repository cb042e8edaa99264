/*
 * Binds the actions_secondary layout. inflate builds the view tree, and bind finds the image and
 * close button by id and throws if either is missing. The binding then holds typed references, so
 * callers skip their own lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles to views in R.layout.actions_secondary. Full-screen image-only message: the image and a close button.
 */
public final class ActionsSecondaryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView closeButton;

    public ActionsSecondaryBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull ImageView closeButton) {
        this.root = rootView;
        this.image = image;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActionsSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionsSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below, and only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.actions_secondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionsSecondaryBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id naming it, so image is reported first
        // when both are absent.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ActionsSecondaryBinding((FrameLayout) rootView, image, closeButton);
        }
        // Example: a missing close button gives a message ending in the resource name of
        // R.id.closeButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
