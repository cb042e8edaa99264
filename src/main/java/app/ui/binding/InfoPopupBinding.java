/*
 * Holds fixed references to the banner's image and two texts. Both inflate overloads inflate
 * unattached, optionally add the root to parent, then call bind. bind checks image, title and body
 * in that order and only then constructs the object. The first absent id is named in a
 * NullPointerException.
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
 * Typed handles to views in R.layout.info_popup. Top banner of an in-app message: image, title and body.
 */
public final class InfoPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView body;

    public InfoPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView body) {
        this.root = rootView;
        this.image = image;
        this.title = title;
        this.body = body;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes produce no layout params until the view is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params and the flag decides attaching; a true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.info_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoPopupBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the throw, with id left at the failing lookup; if title
        // and body are both missing, title is named.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new InfoPopupBinding((LinearLayout) rootView, image, title, body);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
