/*
 * Robolectric tests that drive the read-invite screen. They check that it is the launcher, that a
 * first run shows the welcome and then the tutorial once, and that the menu and FAQ links open
 * their screens. They also follow a tapped card through CardTap and the ServerStandIn into
 * CardContentActivity, and check the interrupted-read sheet and the NFC off or absent screens.
 * Most tests start from readyToRead, which sets the skip flags and the NFC state before the screen
 * is created. The card layer and the server outlive a single test, so stopReading runs after each
 * one.
 */
package com.gallavik.osm.readinvite;

import static com.gallavik.osm.Screens.shows;
import static com.gallavik.osm.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.fare.card.CardContract;
import app.fare.card.ContractStatus;
import app.ui.binding.UnderlinedTextItemBinding;

import codec.hex.SettingsStore;

import com.gallavik.osm.CardTap;
import com.gallavik.osm.R;
import com.gallavik.osm.RtcWelcomeActivity;
import com.gallavik.osm.TutorialActivity;
import com.gallavik.osm.burgerMenu.BurgerMenuStep1Activity;
import com.gallavik.osm.burgerMenu.parameters.ParametersActivity;
import com.gallavik.osm.cardcontent.CardContentActivity;

import java.util.Arrays;
import java.util.List;

import ui.card.CardReadState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.CardStandIn;
import standin.ServerStandIn;

import transit.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class ReadInviteActivityTest {

    /**
     * Only the tests that reach the card layer's server create one; it stays null in the others,
     * which is why stopReading checks it before stopping.
     */
    private ServerStandIn server;

    /** The card layer is one per process: reading stops with each test, as the screen's pause does. */
    @After
    public void stopReading() {
        ApiClient.getInstance().stopReading();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theAppStartsOnTheReadInviteWithNfcOn() {
        ReadInviteActivity activity = readyToRead();

        // The launch intent comes from the package manager, so this checks which activity the
        // manifest makes the launcher, not just which screen was built.
        String launcher = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName();
        assertEquals(ReadInviteActivity.class.getName(), launcher);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.read_invite_text)));
    }

    @Test
    public void theFirstRunShowsTheWelcomeThenTheTutorialOnce() {
        // No skip flags are set here, so setup starts the welcome for a result, as a first run
        // does.
        ActivityController<ReadInviteActivity> invite = Robolectric.buildActivity(ReadInviteActivity.class).setup();
        ShadowActivity shadow = shadowOf(invite.get());
        ShadowActivity.IntentForResult welcome = shadow.getNextStartedActivityForResult();
        if (welcome.intent.getComponent() == null) {
            welcome = shadow.getNextStartedActivityForResult(); // the notification permission request came first
        }
        assertEquals(RtcWelcomeActivity.class.getName(), welcome.intent.getComponent().getClassName());

        // Robolectric only records started activities, so each next screen is built by hand and
        // its button pressed. The click must finish it.
        RtcWelcomeActivity welcomeScreen = Robolectric.buildActivity(RtcWelcomeActivity.class).setup().get();
        welcomeScreen.getMBinding().continueButton.performClick();
        assertTrue(welcomeScreen.isFinishing());
        // Sends the invite screen the welcome's RESULT_OK, as if the welcome had returned. The
        // test expects this result, and nothing else, to start the tutorial.
        shadow.receiveResult(welcome.intent, Activity.RESULT_OK, null);
        Intent tutorial = shadow.getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());

        TutorialActivity tutorialScreen = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorialScreen.getMBinding().doneButton.performClick();
        assertTrue(tutorialScreen.isFinishing());
        // Clears the application's queue of started intents, so the check below sees only what a
        // second launch starts. It expects the two button clicks to have been remembered, so that
        // launch starts neither first-run screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowActivity again = shadowOf(Robolectric.buildActivity(ReadInviteActivity.class).setup().get());
        assertEquals(null, again.getNextStartedActivity());
    }

    @Test
    public void theIconOpensTheMenuAndItsButtonsOpenTheirScreens() {
        ReadInviteActivity activity = Robolectric.buildActivity(ReadInviteActivity.class).setup().get();
        // Pops the first-run start so that it is not taken for the menu's intent below.
        shadowOf(activity).getNextStartedActivityForResult();

        ((UnderlinedTextItemBinding) activity.getMBinding()).iconImageView.performClick();
        assertEquals(BurgerMenuStep1Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        BurgerMenuStep1Activity menu = Robolectric.buildActivity(BurgerMenuStep1Activity.class).setup().get();
        menu.getMBinding().parametersButton.performClick();
        assertEquals(ParametersActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The usual starting point: NFC present and on, with both first-run screens skipped. It is
     * public and static, so it can be called from outside this class.
     */
    public static ReadInviteActivity readyToRead() {
        return withNfc(true, true);
    }

    /**
     * Writes both skip flags with commit, which returns only after the write, before the activity
     * is created, so setup already sees them. CardTap.nfc sets whether the device has NFC and
     * whether it is on; for example, withNfc(true, false) gives a device whose NFC is off. The
     * started-intent queue is then emptied, so callers see only what happens after setup.
     */
    private static ReadInviteActivity withNfc(boolean present, boolean on) {
        RuntimeEnvironment.getApplication().getSharedPreferences("OSMQBEC", 0).edit()
                .putBoolean("skipRtcWelcome", true).putBoolean("skipTutorial", true).commit();
        CardTap.nfc(present, on);
        ReadInviteActivity activity = Robolectric.buildActivity(ReadInviteActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void aTappedCardIsReadAndItsContentsShowItsTwoValidContracts() throws Exception {
        // The server is created before the screen, so the read's requests reach it.
        server = new ServerStandIn();
        // The card layer's settings outlive a test: the read starts as a new install's.
        SettingsStore.getInstance().preferences.edit().clear().commit();
        ReadInviteActivity activity = readyToRead();

        CardTap.tap(new CardStandIn());
        // waitFor repeats the check until the read has started the next screen. peek leaves that
        // intent queued for the getNextStartedActivity below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardContentActivity.class.getName(), started.getComponent().getClassName());
        // The read arrives as a JSON string in the cardContent extra. The test checks the card
        // record and the number of entries in cardContents.Contracts.
        JSONObject read = new JSONObject(started.getStringExtra("cardContent"));
        assertEquals("00000000075BCD15", read.getJSONObject("cardRecords").getString(""));
        assertEquals(2, read.getJSONObject("cardContents").getJSONArray("Contracts").length());
        // The read waited for the server's configuration (216), then asked for the card's offers (201).
        assertEquals(Arrays.asList(216, 201), server.ids());

        // Built from the very intent the read started, so the contents screen parses the same
        // cardContent extra.
        CardContentActivity contents = Robolectric.buildActivity(CardContentActivity.class, started).setup().get();
        // Runs the work posted to the main thread, so the view model's values have reached the
        // views before layout.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = contents.getWindow().getDecorView();
        // Measures and lays out the window at an exact 1080 by 2340, so the views have a size
        // before shows looks for the contract names.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2340);
        assertTrue(shows(screen, "Month pass"));
        assertTrue(shows(screen, "Year pass"));
        // The view model's contract list must hold the same two contracts, both VALID.
        List<CardContract> shown = (List<CardContract>) contents.mCardContentViewModel.cardContent.getValue().contractList.getValue();
        assertEquals(2, shown.size());
        assertEquals(ContractStatus.VALID, shown.get(0).validity);
        assertEquals(ContractStatus.VALID, shown.get(1).validity);
    }

    @Test
    public void aSixteenByteCardInfoWithItsInvalidationByteSetIsReadAsInvalidated() throws Exception {
        server = new ServerStandIn();
        ReadInviteActivity activity = readyToRead();
        CardStandIn card = new CardStandIn();
        // A 16-byte card info that is all zero except its last byte, index 15, which is set to 1.
        // The read must report cardIsInvalidated as true.
        card.cardInfo = new byte[16];
        card.cardInfo[15] = 1;

        CardTap.tap(card);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        JSONObject read = new JSONObject(shadowOf(activity).getNextStartedActivity().getStringExtra("cardContent"));
        assertTrue(read.getJSONObject("cardInfos").getBoolean("cardIsInvalidated"));
    }

    @Test
    public void aCardTakenAwayMidReadShowsTheReadInterruptedSheet() throws Exception {
        server = new ServerStandIn();
        ReadInviteActivity activity = readyToRead();
        CardStandIn card = new CardStandIn();
        // The card goes away partway through the read. No next screen starts, so the wait below is
        // on the view model's state reaching READ_CARD_WARN.
        card.takeAwayAfter(3);

        CardTap.tap(card);
        waitFor(() -> activity.viewModel.state.getValue() == CardReadState.READ_CARD_WARN);

        // The warning is a dialog, so the latest dialog must be showing and must carry the
        // read-warn title.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(shows(sheet.getWindow().getDecorView(), activity.getString(R.string.card_read_warn_title)));
    }

    @Test
    public void withNfcOffOrAbsentTheScreenSaysSoInsteadOfReading() {
        // NFC present but off: the confirm button on nfcHelper's read binding must open the system
        // NFC settings.
        ReadInviteActivity off = withNfc(true, false);
        off.nfcHelper.getReadBinding().confirmButton.performClick();
        assertEquals("android.settings.NFC_SETTINGS", shadowOf(off).getNextStartedActivity().getAction());

        // NFC absent: the only check is that a dialog is showing; the returned screen is not used.
        withNfc(false, false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theQuestionsLinkOpensTheFaq() {
        ReadInviteActivity activity = readyToRead();

        ((UnderlinedTextItemBinding) activity.getMBinding()).underlinedTextView.performClick();

        // The FAQ link must start a plain ACTION_VIEW whose data is the url_opus_faq string.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.getString(R.string.url_opus_faq), opened.getDataString());
    }
}
