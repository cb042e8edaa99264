// Stands in for emoji2's EmojiTextWatcher under the code's name (emoji2 is not a dependency): the
// watcher an EditText gets; it keeps the last edited range.
package text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWatcher implements TextWatcher {
    public final EditText editText;
    public int lastStart;
    public int lastCount;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the range of the last change is kept; emoji2's watcher would instead run emoji
        // processing over the changed text.
        lastStart = start;
        lastCount = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
