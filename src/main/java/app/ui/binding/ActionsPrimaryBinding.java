/*
 * Binds the actions_primary layout. inflate builds the view tree, and bind looks up the image,
 * title, info and both action views by id, failing at once if any of them is missing. Callers then
 * read the public fields instead of calling findViewById themselves.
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
 * Typed handles to views in R.layout.actions_primary. Full-screen card message: image, title, text and two action buttons.
 */
public final class ActionsPrimaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView action1;

    @NonNull
    public final TextView action2;

    public ActionsPrimaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView info, @NonNull TextView action1, @NonNull TextView action2) {
        this.root = rootView;
        this.image = image;
        this.title = title;
        this.info = info;
        this.action1 = action1;
        this.action2 = action2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActionsPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionsPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. The view is added to it afterwards,
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.actions_primary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionsPrimaryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id. The lookup order only decides which missing view is reported first.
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
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.action1;
            TextView action1 = ViewBindings.findChildViewById(rootView, id);
            if (action1 == null) {
                break missingId;
            }
            id = R.id.action2;
            TextView action2 = ViewBindings.findChildViewById(rootView, id);
            if (action2 == null) {
                break missingId;
            }
            // The root must be a LinearLayout; a root of another class throws ClassCastException
            // here.
            return new ActionsPrimaryBinding((LinearLayout) rootView, image, title, info, action1, action2);
        }
        // Example: if title is absent, id is R.id.title, and the message ends with its full
        // resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
