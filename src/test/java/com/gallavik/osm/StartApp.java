/*
 * Plays the app's start and first card read end to end, printing screen texts and drawing PNG
 * files along the way. start finds the launcher activity through the package manager and builds it
 * visible, then starts ServerStandIn and taps a CardStandIn through CardTap. It polls the
 * activity's started intents until CardContentActivity appears, then builds that screen from the
 * captured intent. show and printTexts use the same visibility rule as Screens.find, and
 * printTexts prints only non-empty texts.
 */
package com.gallavik.osm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.client.ClientEnvironment;

import com.gallavik.osm.cardcontent.CardContentActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.CardStandIn;
import standin.ServerStandIn;

/**
 * Starts the app as the launcher would (README): the manifest's launcher activity comes up, the texts
 * on its screen are printed and the screen is drawn to target/screen.png; then the server stand-in
 * starts, the stand-in card is tapped and the screen the app goes to is shown the same way
 * (target/card.png). Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The phone has NFC, turned on.
        CardTap.nfc(true, true);
        // The launcher class is read from the launch intent rather than named in the code, so the
        // manifest decides which activity comes up.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the decor view can be measured and drawn in show.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        System.out.println("Started " + launcher.getName());
        show(activity, "target/screen.png");
        ServerStandIn server = new ServerStandIn();
        // Printed once the server exists, so the URLs shown are the ones in effect for the tap
        // below.
        System.out.println("Servers at " + ClientEnvironment.instance.svdUrl + " and " + ClientEnvironment.instance.rlhsmUrl);
        CardTap.tap(new CardStandIn());
        // A one-element array lets the lambda keep the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] contents = new Intent[1];
        Screens.waitFor(() -> {
            // getNextStartedActivity removes each intent it returns, so other intents are passed
            // over and only the CardContentActivity one is kept.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(CardContentActivity.class.getName())) {
                contents[0] = next;
            }
            return contents[0] != null;
        });
        System.out.println("Card read: started " + contents[0].getComponent().getClassName());
        // Robolectric does not start the next activity by itself. Building it from the captured
        // intent gives the screen the extras the app put in.
        show(Robolectric.buildActivity(CardContentActivity.class, contents[0]).setup().visible().get(), "target/card.png");
        server.stop();
    }

    /** Prints the texts the activity's screen shows and draws it to a PNG file. */
    private static void show(Activity activity, String file) throws Exception {
        // Runs pending main-thread work first, so the screen shows every posted update before it
        // is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // EXACTLY makes the decor view take this 1080 by 1920 size, matching the bitmap it is
        // drawn into below.
        int width = 1080;
        int height = 1920;
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(file);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
