// Stand-in for the parts of material's Chip that its check listener proxy reads (private fields in
// the library): a Chip with its two check listeners in public fields.
package chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import C2.CheckableListener;

public class Chip extends com.google.android.material.chip.Chip {
    public CheckableListener onCheckedChangeListenerInternal;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
