/*
 * Checks the in-app message display, reached through the shared FirebaseInAppMessaging instance,
 * over an AboutActivity. It covers a banner's five-second life, a second banner queued behind the
 * first with each reporting its impression through its own callbacks, a card message's action
 * link, and a card message's image. Tests move the display forward by idling the main looper's
 * clock in whole seconds, and poll with waitFor where a result is not ready after idling.
 */
package com.gallavik.osm.firebase.fiam;

import static com.gallavik.osm.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.inappmessage.ActionItem;
import app.inappmessage.ActionLabel;
import app.inappmessage.BannerMessage;
import app.inappmessage.CardMessage;
import app.inappmessage.MessageAction;
import app.inappmessage.MessageContent;
import app.inappmessage.MessageMetadata;

import com.gallavik.osm.R;
import com.gallavik.osm.burgerMenu.about.AboutActivity;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FiamManagerImplTest {

    /** The screen the messages show over; paused after each test, so the display lets go of it. */
    private ActivityController<AboutActivity> screen;

    /**
     * The display is one per process and listens to the application that created it, while
     * Robolectric gives each test a new application: it is pointed at this test's one, with messages
     * not suppressed (an earlier test may have turned the settings switch off).
     */
    @Before
    public void listenToThisTestsApplication() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(FiamManagerImpl.getInstance2());
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(FiamManagerImpl.getInstance2());
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false);
        // Only built here; each test calls setup() itself, so the activity is resumed after the
        // display already listens to this test's application.
        screen = Robolectric.buildActivity(AboutActivity.class);
    }

    @After
    public void leaveTheScreen() {
        screen.pause();
    }

    @Test
    public void aTriggeredBannerShowsOverTheResumedScreenForFiveSeconds() {
        // setup() takes the activity up to resumed, so the banner has a resumed screen to show
        // over.
        screen.setup();
        BannerMessage banner = new BannerMessage(new MessageMetadata("1", "campaign", false),
                new MessageAction("Title", "#000000"), new MessageAction(null, "Body"), null, null);

        assertTrue(FirebaseInAppMessaging.getInstance().triggerMessage(banner, "ON_FOREGROUND"));
        // One second is enough for the popup to appear; the next five pass its display time, so it
        // is gone six seconds after the trigger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The popup is the latest one the application's shadow recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Body", ((TextView) popup.getContentView().findViewById(R.id.body)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(popup.isShowing());
    }

    private static BannerMessage banner(String id) {
        // Same title and colour as the first test, with the id added to the body so two banners
        // can be told apart on screen.
        return new BannerMessage(new MessageMetadata(id, "campaign", false),
                new MessageAction("Title", "#000000"), new MessageAction(null, "Body " + id), null, null);
    }

    /** The display callbacks that triggerMessage(message, "ON_FOREGROUND") hands over with message. */
    private static G3.DisplayCallbacksImpl callbacks(BannerMessage message) {
        FirebaseInAppMessaging fiam = FirebaseInAppMessaging.getInstance();
        // Built from the messaging instance's own parts, with the trigger "ON_FOREGROUND" matching
        // the one the first test passes to triggerMessage.
        return new G3.DisplayCallbacksImpl(fiam.impressions, new G3.Schedulers(Schedulers.io()), fiam.rateLimiter,
                new K3.RateLimit("ON_FOREGROUND", 1), fiam.dataCollection, message, "ON_FOREGROUND");
    }

    @Test
    public void aBannerArrivingWhileAnotherShowsFollowsItAndEachReportsThroughItsOwnCallbacks() throws Exception {
        screen.setup();
        BannerMessage first = banner("5");
        BannerMessage second = banner("6");
        G3.DisplayCallbacksImpl firstCallbacks = callbacks(first);
        G3.DisplayCallbacksImpl secondCallbacks = callbacks(second);

        FirebaseInAppMessaging.getInstance().triggerMessage(first, firstCallbacks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second banner is triggered one second into the first one's display; five more
        // seconds end the first.
        FirebaseInAppMessaging.getInstance().triggerMessage(second, secondCallbacks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The first message's impression must be reported through its own callbacks before the
        // second is checked.
        waitFor(() -> firstCallbacks.impressionReported);

        // One more second brings the second banner up in a new popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // "Body 6" shows the popup belongs to the second banner.
        assertEquals("Body 6", ((TextView) popup.getContentView().findViewById(R.id.body)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(popup.isShowing());
        // The second message reports through its own callbacks, not the first's.
        waitFor(() -> secondCallbacks.impressionReported);
    }

    @Test
    public void aCardMessagesActionOpensItsLinkAndClosesTheMessage() {
        AboutActivity activity = screen.setup().get();
        CardMessage card = new CardMessage(new MessageMetadata("2", "campaign", false),
                new MessageAction("Title", "#000000"), new MessageAction(null, "Body"), null, null,
                new ActionItem("https://example.invalid/offer", new ActionLabel(new MessageAction("Open", "#000000"), "#ffffff")), null);

        FirebaseInAppMessaging.getInstance().triggerMessage(card, "ON_FOREGROUND");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        // action1 is the card's action button built from the ActionItem.
        popup.getContentView().findViewById(R.id.action1).performClick();

        // The click both closes the popup and starts an ACTION_VIEW intent on the link.
        assertFalse(popup.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.invalid/offer", opened.getDataString());
    }

    @Test
    public void aCardMessageShowsWithItsImage() throws Exception {
        screen.setup();
        // A 4 by 4 PNG is written to a temp file and given to the message as its image by file
        // URI.
        File png = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CardMessage card = new CardMessage(new MessageMetadata("3", "campaign", false),
                new MessageAction("Title", "#000000"), new MessageAction(null, "Body"),
                new MessageContent(png.toURI().toString()), null, null, null);

        FirebaseInAppMessaging.getInstance().triggerMessage(card, "ON_FOREGROUND");
        // The image loads off the main thread; the popup shows when its result comes back.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(((ImageView) popup.getContentView().findViewById(R.id.image)).getDrawable());
        // A click on the popup's content view dismisses it.
        popup.getContentView().performClick();
        assertFalse(popup.isShowing());
    }
}
