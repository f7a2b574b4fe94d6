// Stand-in for AppLovin MAX's MaxInterstitialAd: with no network and no check of the id, a load
// fills at once, and showing reports the ad displayed, then hidden as if the user closed it; the
// ad is then spent.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    private MaxAd loadedAd = null;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadedAd = new MaxAd() {
        };
        listener.onAdLoaded(loadedAd);
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
