/*
 * Shows the app's About screen: a toolbar with an up arrow, the app version in the subtitle and
 * the about text in a scrollable title view. All of it is set once in onCreate, and the up arrow
 * goes back through onSupportNavigateUp.
 */
package com.gallavik.osm.burgerMenu.about;

import app.ui.binding.HeaderBinding;

import app.card.DataUtils;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.gallavik.osm.R;
import com.gallavik.osm.base.BaseOSMActivity;

public final class AboutActivity extends BaseOSMActivity<HeaderBinding> {

    public AboutActivity() {
        super(0.0f, false, 3, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(getMBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The toolbar shows no title text, only the up arrow, because the screen's own title
            // and subtitle views carry the content.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        TextView textView = getMBinding().subtitle;
        // The version string is filled into the app_version_value format resource as its argument.
        textView.setText(getString(R.string.app_version_value, "1.0.696"));
        // ScrollingMovementMethod lets the TextView scroll long text itself, without an enclosing
        // ScrollView.
        getMBinding().title.setMovementMethod(new ScrollingMovementMethod());
        TextView textView2 = getMBinding().title;
        String string = getString(R.string.app_about);
        textView2.setText(DataUtils.trimText(string));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts exactly like the system back button. Returning true marks
        // the navigation as handled.
        onBackPressed();
        return true;
    }
}
