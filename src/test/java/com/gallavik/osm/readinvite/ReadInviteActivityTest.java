package com.gallavik.osm.readinvite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;

import app.ui.binding.UnderlinedTextItemBinding;

import com.gallavik.osm.R;
import com.gallavik.osm.RtcWelcomeActivity;
import com.gallavik.osm.TutorialActivity;
import com.gallavik.osm.burgerMenu.BurgerMenuStep1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
public class ReadInviteActivityTest {

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theAppStartsOnTheReadInviteWithNfcOn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);

        ReadInviteActivity activity = Robolectric.buildActivity(ReadInviteActivity.class).setup().get();

        String launcher = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName();
        assertEquals(ReadInviteActivity.class.getName(), launcher);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.read_invite_text)));
    }

    @Test
    public void theFirstRunShowsTheWelcomeThenTheTutorialOnce() {
        ActivityController<ReadInviteActivity> invite = Robolectric.buildActivity(ReadInviteActivity.class).setup();
        ShadowActivity shadow = shadowOf(invite.get());
        ShadowActivity.IntentForResult welcome = shadow.getNextStartedActivityForResult();
        if (welcome.intent.getComponent() == null) {
            welcome = shadow.getNextStartedActivityForResult(); // the notification permission request came first
        }
        assertEquals(RtcWelcomeActivity.class.getName(), welcome.intent.getComponent().getClassName());

        RtcWelcomeActivity welcomeScreen = Robolectric.buildActivity(RtcWelcomeActivity.class).setup().get();
        welcomeScreen.getMBinding().continueButton.performClick();
        assertTrue(welcomeScreen.isFinishing());
        shadow.receiveResult(welcome.intent, Activity.RESULT_OK, null);
        Intent tutorial = shadow.getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());

        TutorialActivity tutorialScreen = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorialScreen.getMBinding().doneButton.performClick();
        assertTrue(tutorialScreen.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowActivity again = shadowOf(Robolectric.buildActivity(ReadInviteActivity.class).setup().get());
        assertEquals(null, again.getNextStartedActivity());
    }

    @Test
    public void theIconOpensTheMenuAndItsButtonsOpenTheirScreens() {
        ReadInviteActivity activity = Robolectric.buildActivity(ReadInviteActivity.class).setup().get();
        shadowOf(activity).getNextStartedActivityForResult();

        ((UnderlinedTextItemBinding) activity.getMBinding()).iconImageView.performClick();
        assertEquals(BurgerMenuStep1Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        BurgerMenuStep1Activity menu = Robolectric.buildActivity(BurgerMenuStep1Activity.class).setup().get();
        menu.getMBinding().parametersButton.performClick();
        assertEquals(com.gallavik.osm.burgerMenu.parameters.ParametersActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
