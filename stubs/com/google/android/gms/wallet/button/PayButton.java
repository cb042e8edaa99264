// Stand-in for Google Pay's PayButton view (play-services-wallet, not served): a plain frame that
// keeps the options it was initialised with.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayButton extends FrameLayout {
    private ButtonOptions options;

    public PayButton(Context context) {
        super(context);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(ButtonOptions options) {
        // Only stores them; Google Pay's PayButton also draws the button.
        this.options = options;
    }

    public ButtonOptions getButtonOptions() {
        return options;
    }
}
