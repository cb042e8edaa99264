/*
 * Inflates or takes an input_dialog view and resolves its single text field into a binding holding
 * the FrameLayout root and the EditText. Both inflate overloads lead into bind, which does the
 * lookup and the cast, so a layout without the field fails when it is bound rather than on first
 * use.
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
 * Typed handles to views in R.layout.input_dialog. Dialog body holding one text field.
 */
public class InputDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final EditText input;

    public InputDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText input) {
        this.root = rootView;
        this.input = input;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes false for attaching, so the parent only supplies layout params. With
        // attachToParent true, the parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out while id still holds the view that was
        // missing.
        missingId: {
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so binding a root of any other class throws
            // ClassCastException.
            return new InputDialogBinding((FrameLayout) rootView, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
