/*
 * Reuses the one-field input layout under a different binding type. inflate builds the base
 * binding and rewraps its root and field, so both objects share the same views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.InputDialogBinding;

/**
 * The custom dialog's body: the one-field input layout, under the name the card-naming dialog uses.
 */
public final class CustomDialogBinding extends InputDialogBinding implements ViewBinding {
    public CustomDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText input) {
        super(rootView, input);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root field stored by InputDialogBinding.
        return root;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent overload, so the layout is always inflated unattached.
        InputDialogBinding binding = InputDialogBinding.inflate(inflater);
        return new CustomDialogBinding(binding.root, binding.input);
    }
}
