/*
 * TextWatcher for two ContactActivity fields, with the mode choosing which; only afterTextChanged
 * does any work. Mode 0 shows a running character count against 1000 in titleTextView. Any other
 * mode clears surnameEditText's error once the text matches Patterns.EMAIL_ADDRESS.
 */
package app.contact.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import com.gallavik.osm.R;
import com.gallavik.osm.burgerMenu.contact.ContactActivity;

public final class ContactTextWatcher implements TextWatcher {
    public final int mode;
    public final ContactActivity activity;

    public ContactTextWatcher(ContactActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        ContactActivity activity = this.activity;
        int mode = this.mode;
        S5.h_2.e(s, "s");
        switch (mode) {
            case 0:
                int length = s.length();
                // For example, 250 characters format as 250 and 1000. The count isn't capped, and
                // nothing here stops input past 1000.
                activity.getMBinding().titleTextView.setText(activity.getString(R.string.msg_characters_limited, new Object[]{Integer.valueOf(length), 1000}));
                break;
            default:
                // The error is only ever cleared here, never set, so it stays while the text isn't
                // a valid address. The error checked belongs to surnameEditText, whatever field s
                // comes from.
                if (activity.getMBinding().surnameEditText.getError() != null && Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()) {
                    activity.getMBinding().surnameEditText.setError(null);
                    break;
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No work is done before or during a change in either mode; only afterTextChanged acts.
        switch (this.mode) {
            case 0:
                S5.h_2.e(charSequence, "s");
                break;
            default:
                S5.h_2.e(charSequence, "s");
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                S5.h_2.e(charSequence, "s");
                break;
            default:
                S5.h_2.e(charSequence, "s");
                break;
        }
    }
}
