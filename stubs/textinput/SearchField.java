// Stands in for material's ClearTextEndIconDelegate (package-private in material): the clear-text
// end icon of a TextInputLayout; refreshIconState updates the icon after the text changed.
package textinput;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class SearchField {
    public final TextInputLayout textInputLayout;
    public EditText editText;

    public SearchField(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public void refreshIconState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
