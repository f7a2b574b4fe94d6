/*
 * Wraps one AppLovin MAX interstitial. loadAd creates it and attaches a listener on the first
 * call, then requests an ad on every call, while isReady and showAd rely on the SDK's own
 * readiness check. Hiding or a display failure ends the ad through the listener; load failures
 * only log.
 */
package com.zenvidex.mame4droid.ad;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class AppLovinAdManager {
    private static final String TAG = "AppLovinAdManager";
    // AppLovin Full ad id;
    private static final String APP_LOVIN_FULL_AD_ID = "YOUR_APPLOVIN_AD_UNIT_ID";
    private MaxInterstitialAd lovinInterstitialAd = null;

    public void loadAd(Activity activity, FullAdCompleteListener completeListener) {
        // The listener is attached only here, so the completeListener from the first loadAd call
        // stays in use for all later loads.
        if (null == lovinInterstitialAd) {
            lovinInterstitialAd = new MaxInterstitialAd(APP_LOVIN_FULL_AD_ID, activity);
            lovinInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    Log.d(TAG, "AppLovin onAdLoaded");
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    Log.d(TAG, "AppLovin onAdDisplayed");
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    Log.d(TAG, "AppLovin onAdHidden");
                    // Hiding and display failures notify the listener. Load failures only log.
                    completeListener.onComplete();
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    Log.d(TAG, "AppLovin onAdClicked");
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    Log.d(TAG, "AppLovin onAdLoadFailed error " + maxError);
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    Log.d(TAG, "AppLovin onAdDisplayFailed error " + maxError);
                    completeListener.onComplete();
                }
            });
        }
        // Runs on every call, including repeat calls that reuse the existing instance.
        lovinInterstitialAd.loadAd();
    }

    public void showAd() {
        // Does nothing when no ad is loaded, and in that case the listener is not called.
        if (null != lovinInterstitialAd && lovinInterstitialAd.isReady())
            lovinInterstitialAd.showAd();
    }

    public boolean isReady() {
        return lovinInterstitialAd != null && lovinInterstitialAd.isReady();
    }
}
