/*
 * Lets an accessibility action be written as i(view). perform drops the command arguments and
 * returns whatever i returns, which tells whether the action was handled.
 */
package Q;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** The code's name for androidx's AccessibilityViewCommand: i(view) is perform without arguments. */
public interface t_2 extends AccessibilityViewCommand {
    boolean i(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return i(view);
    }
}
