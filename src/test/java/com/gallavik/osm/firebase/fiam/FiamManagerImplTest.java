package com.gallavik.osm.firebase.fiam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.inappmessage.BannerMessage;
import app.inappmessage.MessageAction;
import app.inappmessage.MessageMetadata;

import com.gallavik.osm.R;
import com.gallavik.osm.burgerMenu.about.AboutActivity;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FiamManagerImplTest {

    @Test
    public void aTriggeredBannerShowsOverTheResumedScreen() {
        Robolectric.buildActivity(AboutActivity.class).setup();
        BannerMessage banner = new BannerMessage(new MessageMetadata("1", "campaign", false),
                new MessageAction("Title", "#000000"), new MessageAction(null, "Body"), null, null);

        assertTrue(FirebaseInAppMessaging.getInstance().triggerMessage(banner, "ON_FOREGROUND"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Body", ((TextView) popup.getContentView().findViewById(R.id.body)).getText().toString());
    }
}
