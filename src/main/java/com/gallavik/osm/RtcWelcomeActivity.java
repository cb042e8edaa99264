/*
 * Shows the first-run welcome screen through its view binding. Continue records skipRtcWelcome in
 * the OSMQBEC preferences, sets RESULT_OK and closes, so the screen that started it gets the
 * result.
 */
package com.gallavik.osm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.RtcWelcomeBinding;

import com.gallavik.osm.base.BaseOSMActivity;

/**
 * The first-run welcome. Continue stores skipRtcWelcome, so the read-card screen does not open it
 * again, and returns RESULT_OK to the read-card screen, which then opens the tutorial if needed.
 */
public final class RtcWelcomeActivity extends BaseOSMActivity<RtcWelcomeBinding> {
    public static final int defaultFlags = 0;

    public RtcWelcomeActivity() {
        // Mask 3 sets both default bits, so the passed 0.0f and false are replaced by the
        // defaults, which happen to be the same values.
        super(0.0f, false, 3, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getMBinding is only valid after super.onCreate, which inflates the binding and sets the
        // content view.
        getMBinding().continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 is Context.MODE_PRIVATE. The flag goes into the OSMQBEC file, not into
                // the ccm_settings store.
                SharedPreferences preferences = getApplicationContext().getSharedPreferences("OSMQBEC", 0);
                preferences.edit().putBoolean("skipRtcWelcome", true).apply();
                // setResult must come before finish for the result to reach the caller.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
