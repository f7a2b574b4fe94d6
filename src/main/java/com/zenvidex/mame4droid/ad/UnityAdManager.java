/*
 * Tracks one Unity Ads interstitial placement through a readiness flag kept locally rather than
 * asked of the SDK. loadAd requests an ad, and the load callbacks set or clear the flag. showAd
 * clears the flag, shows the placement, and reports completion when the ad finishes or fails to
 * show. No completion listener is taken at load time, so load failures only log.
 */
package com.zenvidex.mame4droid.ad;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdManager {
    private static final String TAG = "UnityAdManager";
    // Unity Full ad id;
    private static final String UNITY_FULL_AD_ID = "YOUR_UNITY_PLACEMENT_ID";
    /**
     * The load callbacks set or clear this flag, and showAd() clears it, since a shown ad is
     * spent.
     */
    private boolean isReady = false;

    /**
     * Calling this again after a show is what makes isReady true again, once the load callback
     * arrives.
     */
    public void loadAd() {
        UnityAds.load(UNITY_FULL_AD_ID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                isReady = true;
                Log.d(TAG, "Unity loadUnityFullAd onUnityAdsAdLoaded " + placementId);
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                isReady = false;
                Log.d(TAG, "Unity loadUnityFullAd onUnityAdsFailedToLoad " + placementId + " error " + error + "msg " + message);
            }
        });
    }

    public void showAd(Activity activity, final FullAdCompleteListener fullAdCompleteListener) {
        // This does not check isReady. The listener is notified on completion in any completion
        // state, and on a show failure.
        isReady = false;
        // The listener passed here is the one notified, so each show can report to a different
        // caller.
        UnityAds.show(activity, UNITY_FULL_AD_ID, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Log.d(TAG, "Unity onUnityAdsShowFailure");
                fullAdCompleteListener.onComplete();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                Log.d(TAG, "Unity onUnityAdsShowStart");
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                Log.d(TAG, "Unity onUnityAdsShowClick");
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                Log.d(TAG, "Unity onUnityAdsShowComplete");
                fullAdCompleteListener.onComplete();
            }
        });
    }

    public boolean isReady() {
        return isReady;
    }
}
