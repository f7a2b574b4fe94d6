/*
 * Checks AdManager under Robolectric: a load starts all four providers, isReady() picks providers
 * in a fixed order until each ad is spent, and every show that reaches a provider sends 101 to the
 * handler. Results are read from the what values the handler collects and from the Android log,
 * where each provider's tag and the Emulator's resume line show what ran.
 */
package com.zenvidex.mame4droid.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<Integer> messages = new ArrayList<>();
    private Activity activity;
    private AdManager adManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adManager = new AdManager(new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what)));
    }

    /**
     * Idles the main looper for 500 ms after the show, so messages it posts reach the handler
     * before the test checks them.
     */
    private void showAd() {
        adManager.showAd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Each Emulator.resume() call writes one line under this tag, so the count is the number of
     * resumes.
     */
    private int emulatorResumes() {
        return ShadowLog.getLogsForTag("Emulator").size();
    }

    @Test
    public void loadFullAdStartsALoadOnAllFourProviders() {
        adManager.loadFullAd(activity);

        for (String tag : new String[]{"AdmobAdManager", "ManAdManager", "AppLovinAdManager", "UnityAdManager"})
            assertFalse(tag + " loaded nothing", ShadowLog.getLogsForTag(tag).isEmpty());
    }

    @Test
    public void isReadyPicksTheReadyProviderOfLowestPriorityUntilAllAreSpent() {
        assertFalse(adManager.isReady());
        adManager.loadFullAd(activity);

        for (AdType expected : new AdType[]{AdType.ADMOB, AdType.MAN, AdType.APP_LOVIN, AdType.UNITY}) {
            assertTrue(adManager.isReady());
            // Clearing first makes get(0) the first AdManager line of this show, which names the
            // provider picked.
            ShadowLog.clear();
            showAd();
            assertEquals("showAd adType :" + expected, ShadowLog.getLogsForTag("AdManager").get(0).msg);
        }
        assertFalse(adManager.isReady());
    }

    @Test
    public void showAdSendsOne101PerCloseAndResumesTheEmulatorOnAdmobsOnly() {
        // Before any load nothing is picked, and a show must send nothing.
        showAd();
        assertTrue(messages.isEmpty());
        adManager.loadFullAd(activity);

        // isReady() is what picks the provider, so each show here follows a call to it.
        adManager.isReady();
        showAd();
        assertEquals(List.of(101), messages);
        assertEquals(1, emulatorResumes());

        for (int shown = 2; shown <= 4; shown++) {
            adManager.isReady();
            showAd();
            assertEquals(shown, messages.size());
        }
        assertEquals(List.of(101, 101, 101, 101), messages);
        assertEquals(1, emulatorResumes());

        // Unity is still picked, but its ad is spent, so the show fails and still sends 101.
        showAd();
        assertEquals(5, messages.size());

        // With every ad spent, isReady() picks none, and the show after it sends no message.
        adManager.isReady();
        showAd();
        assertEquals(5, messages.size());
    }
}
