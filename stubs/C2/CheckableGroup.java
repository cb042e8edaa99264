// Stand-in for material's CheckableGroup (library-internal, not in the material version this build
// links): keeps at most one chip of a group selected, by view id.
package C2;

import android.view.View;
import android.widget.CompoundButton;

public class CheckableGroup {
    public int selectedId = View.NO_ID;
    public CompoundButton selected;
    public Runnable onSelectionChanged;

    /** Selects the chip, unchecking the one selected before; false when it already was selected. */
    public boolean select(CompoundButton chip) {
        int id = chip.getId();
        if (id == selectedId) {
            return false;
        }
        CompoundButton previous = selected;
        selectedId = id;
        selected = chip;
        if (previous != null && previous != chip) {
            previous.setChecked(false);
        }
        return true;
    }

    /** Deselects the chip if it is the selected one; false when nothing changed. */
    public boolean deselect(CompoundButton chip, int currentId) {
        if (chip.getId() != currentId) {
            return false;
        }
        selectedId = View.NO_ID;
        selected = null;
        return true;
    }

    /** Tells the group's listener that the selection changed. */
    public void refresh() {
        if (onSelectionChanged != null) {
            onSelectionChanged.run();
        }
    }
}
