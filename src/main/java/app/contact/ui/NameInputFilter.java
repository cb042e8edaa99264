/*
 * InputFilter that keeps an inserted chunk only if it consists entirely of letters in any script,
 * whitespace and hyphens, and otherwise drops it.
 */
package app.contact.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class NameInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null) {
            return null;
        }
        // The pattern is compiled again on every call to filter.
        Pattern patternCompile = Pattern.compile("[\\p{L}\\s\\-]+");
        S5.h_2.d(patternCompile, "compile(...)");
        String string = source.toString();
        S5.h_2.e(string, "input");
        // Returning "" drops the whole chunk and returning null keeps it. For example,
        // "Anne-Marie" passes, while "Anne2" is dropped entirely, not just the 2. A deletion
        // arrives as an empty source and fails the + match, so it returns "", which is what it
        // would insert anyway.
        if (!patternCompile.matcher(string).matches()) {
            return "";
        }
        return null;
    }
}
