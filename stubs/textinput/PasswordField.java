// Stands in for material's PasswordToggleEndIconDelegate (package-private in material): the
// show/hide-password end icon of a TextInputLayout; refreshIconState updates the icon.
package textinput;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class PasswordField {
    public final TextInputLayout textInputLayout;
    public EditText editText;

    public PasswordField(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public void refreshIconState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
