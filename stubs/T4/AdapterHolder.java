// Stand-in for material's CheckableGroup check listener (library-internal, not in the material
// version this build links): passes a chip's check change on to its group (target).
package T4;

import C2.CardContentHandler;
import C2.DialogButtonListener;

import android.widget.CompoundButton;

public final class AdapterHolder implements CardContentHandler {
    public final Object target;

    public AdapterHolder(Object target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(Object checkable, boolean isChecked) {
        DialogButtonListener group = (DialogButtonListener) target;
        CompoundButton chip = (CompoundButton) checkable;
        boolean changed = isChecked ? group.select(chip) : group.deselect(chip, group.selectedId);
        if (changed) {
            group.refresh();
        }
    }
}
