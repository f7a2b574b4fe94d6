package com.zenvidex.mame4droid.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dina.cmstr.Emulator;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds at most one loaded AdMob interstitial. A non-null field means an ad is ready.
 */
public class AdmobAdManager {
    private static final String TAG = "AdmobAdManager";
    // AdMob Full ad key;
    private static final String ADMOB_FULL_AD_KEY = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

    private InterstitialAd adMobFullBannerAd = null;

    /**
     * Each call sends a new request. When it completes, the held ad is replaced on success or
     * cleared on failure, even if an earlier ad was never shown.
     */
    public void loadAd(Activity activity, final FullAdCompleteListener completeListener) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, ADMOB_FULL_AD_KEY, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        adMobFullBannerAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The callback is attached only when the load succeeds, so only a loaded
                        // ad can report dismissal.
                        adMobFullBannerAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d(TAG, "onAdDismissedFullScreenContent");
                                        // The emulator resumes first. The listener is notified
                                        // 500 ms later, without blocking the main thread.
                                        Emulator.resume();
                                        // Dismissal and a failure to show notify the listener.
                                        // A failure keeps the ad held, so isReady() stays true.
                                        new Handler(Looper.getMainLooper()).postDelayed(
                                                completeListener::onComplete, 500);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        Log.d(TAG, "onAdFailedToShowFullScreenContent " + adError);
                                        completeListener.onComplete();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        adMobFullBannerAd = null;
                                        Log.d(TAG, "onAdShowedFullScreenContent.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        adMobFullBannerAd = null;
                        Log.d(TAG, "onAdFailedToLoad " + loadAdError);
                    }
                });


    }

    /**
     * Does nothing when no ad is held.
     */
    public void showAd(Activity activity) {
        if (null != adMobFullBannerAd) {
            adMobFullBannerAd.show(activity);
        }
    }

    public boolean isReady() {
        return adMobFullBannerAd != null;
    }

}
