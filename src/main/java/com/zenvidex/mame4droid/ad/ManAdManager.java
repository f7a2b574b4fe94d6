/*
 * Wraps one interstitial from the Facebook ads SDK. loadAd creates the ad object once, then
 * requests a fresh load on each call with a new listener built into the load config, and isReady
 * and showAd both rely on isAdLoaded. Only a dismissal reports completion to the listener; errors,
 * clicks and impressions just log.
 */
package com.zenvidex.mame4droid.ad;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ManAdManager {
    private static final String TAG = "ManAdManager";
    // Facebook Full ad key;
    private static final String MAN_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";

    private InterstitialAd manFullBannerAd = null;

    public void loadAd(Activity activity, FullAdCompleteListener completeListener) {
        // The same InterstitialAd is reused across loads, so only the Activity from the first call
        // is kept.
        if (manFullBannerAd == null)
            manFullBannerAd = new InterstitialAd(activity, MAN_PLACEMENT_ID);

        // Each load carries a listener built from this call's completeListener.
        manFullBannerAd.loadAd(
                manFullBannerAd.buildLoadAdConfig().withAdListener(
                        new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                // Interstitial ad displayed callback
                                Log.e(TAG, "Interstitial ad displayed.");
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Interstitial dismissed callback
                                Log.e(TAG, "Interstitial ad dismissed.");
                                completeListener.onComplete();
                            }

                            // No completion is reported here, so an error after showAd leaves the
                            // caller's handler without a completion message.
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Interstitial ad is loaded and ready to be displayed
                                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                                Log.d(TAG, "Interstitial ad clicked!");
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression logged callback
                                Log.d(TAG, "Interstitial ad impression logged!");
                            }
                        }).build());
    }

    public void showAd() {
        // Does nothing when no ad is loaded, and no completion is reported then.
        if (null != manFullBannerAd && manFullBannerAd.isAdLoaded())
            manFullBannerAd.show();
    }

    public boolean isReady() {
        return manFullBannerAd != null && manFullBannerAd.isAdLoaded();
    }
}
