/*
 * Builds AboutActivity through its full lifecycle and checks its binding. The subtitle must hold
 * the version text. The title must equal the app_about string with its surrounding whitespace
 * trimmed, so the screen shows the text trimmed.
 */
package com.gallavik.osm.burgerMenu.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallavik.osm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndTheAboutText() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertTrue(activity.getMBinding().subtitle.getText().toString().contains("1.0.696"));
        assertEquals(activity.getString(R.string.app_about).trim(),
                activity.getMBinding().title.getText().toString());
    }
}
