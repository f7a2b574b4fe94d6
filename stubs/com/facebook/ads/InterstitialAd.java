// Stand-in for Meta Audience Network's InterstitialAd: with no network and no check of the id, a
// load fills at once, and showing reports the ad shown, then closed as if the user closed it, to
// the listener of the latest load; the ad is then spent.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean adLoaded = false;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        adLoaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /**
     * Returns nothing and reports shown and closed even with no ad loaded; the SDK's show()
     * returns whether it showed.
     */
    public void show() {
        adLoaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
