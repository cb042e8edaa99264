/*
 * Test helpers that search a view tree for a text and pump the main looper until a condition
 * holds. find walks depth first and skips invisible subtrees, so a hidden view holding the text is
 * not reported. waitFor is how the tests let server answers and card reads arrive before
 * asserting.
 */
package com.gallavik.osm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Finds what a screen shows: the first visible text view holding a text. */
public final class Screens {
    private Screens() {
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the TextView's CharSequence by its characters, so styled text
        // matches on its characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /**
     * Runs the main looper, its clock going on, until condition holds: the servers' answers and the
     * card's reads come back through it.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after about ten seconds of wall-clock time. It then asserts the condition, so a
        // timeout fails the test rather than returning quietly.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the looper's clock by 100 ms, then sleeps 10 ms of real time so
            // work on other threads can post its results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
