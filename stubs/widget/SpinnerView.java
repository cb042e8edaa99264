// Stand-in for appcompat's AppCompatSpinner as its global-layout listener reaches into it: the
// internal dropdown popup (getInternalPopup, package-private there), which also lays out the text.
package widget;

import android.content.Context;
import android.widget.Spinner;

public class SpinnerView extends Spinner {
    public final DropdownPopup layoutHelper;

    public SpinnerView(Context context) {
        super(context);
        this.layoutHelper = new DropdownPopup(context, this);
    }

    public DropdownPopup getInternalPopup() {
        return layoutHelper;
    }
}
