/*
 * beforeTextChanged saves the whole text before each edit, and afterTextChanged checks the result
 * for the prefix, restoring the saved text or the bare prefix and moving the cursor to the end.
 */
package textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallavik.osm.customview.PrefixedEditText;

/**
 * Keeps a PrefixedEditText's prefix in place: an edit that removes or breaks the prefix is undone,
 * so the user can only change the text after it.
 */
public final class PrefixTextWatcher implements TextWatcher {
    public final PrefixedEditText editText;
    /**
     * Starts empty; holds the text as it was just before the latest edit.
     */
    public String textBefore = "";

    public PrefixTextWatcher(PrefixedEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.textBefore = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String prefix = this.editText.getMPrefix();
        // With prefix "+1" and text "+15", deleting the "+" gives "15", so "+15" returns with the
        // cursor at 3.
        if (!s.toString().startsWith(prefix)) {
            // The restored text starts with the prefix, so this does not recurse further.
            String restored = this.textBefore.startsWith(prefix) ? this.textBefore : prefix;
            this.editText.setText(restored);
            this.editText.setSelection(restored.length());
        }
    }
}
