/*
 * Drives AdManager the way the app does and prints, each round, whether an ad is ready and which
 * messages reach the handler, so the flow can be watched in the output rather than asserted.
 */
package com.zenvidex.mame4droid.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Plays the app's part: loads all providers, then shows whichever is ready, round by round, and
 * prints each message the handler gets. No test; README names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Returns true to mark each message handled; it only prints msg.what.
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            System.out.println("handler got message " + msg.what);
            return true;
        });
        AdManager adManager = new AdManager(handler);
        adManager.loadFullAd(activity);
        // Five rounds is one more than the four providers, so the last round should show isReady()
        // false once every ad is spent.
        for (int round = 1; round <= 5; round++) {
            boolean ready = adManager.isReady();
            System.out.println("round " + round + ": isReady() " + ready);
            if (ready)
                adManager.showAd(activity);
            // Runs what the show posted to the main looper within 500 ms, so the handler's lines
            // print in the same round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }
}
