// Stand-in for material's CheckableGroup check listener (library-internal, not in the material
// version this build links): passes a chip's check change on to its group (target).
package T4;

import C2.CheckableListener;
import C2.CheckableGroup;

import android.widget.CompoundButton;

public final class CheckedStateTracker implements CheckableListener {
    public final Object target;

    public CheckedStateTracker(Object target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(Object checkable, boolean isChecked) {
        CheckableGroup group = (CheckableGroup) target;
        CompoundButton chip = (CompoundButton) checkable;
        boolean changed = isChecked ? group.select(chip) : group.deselect(chip, group.selectedId);
        if (changed) {
            group.refresh();
        }
    }
}
