/*
 * Shows the card-reading tutorial through its view binding. Done stores skipTutorial in the
 * OSMQBEC preferences and closes the screen.
 */
package com.gallavik.osm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.TutorialBinding;

import com.gallavik.osm.base.BaseOSMActivity;

/**
 * Shows how to read a card. Closing it stores skipTutorial, so the read-card screen does not open
 * it again.
 */
public final class TutorialActivity extends BaseOSMActivity<TutorialBinding> {

    public TutorialActivity() {
        // Mask 3 marks both parameters as defaulted, giving a maxFontScale of 0.0f and a
        // fullScreen of false.
        super(0.0f, false, 3, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMBinding().doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getApplicationContext().getSharedPreferences("OSMQBEC", 0);
                preferences.edit().putBoolean("skipTutorial", true).apply();
                // No result is set, so a caller waiting for one receives RESULT_CANCELED.
                finish();
            }
        });
    }
}
