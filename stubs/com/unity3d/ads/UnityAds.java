// Stand-in for Unity Ads: with no network and no check of the ids, it keeps the loaded placement
// ids. A load adds the id at once; showing a loaded id removes it and reports start, then complete
// as if the user watched it through, and showing an id that isn't loaded reports a show failure.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    private static final Set<String> loadedPlacementIds = new HashSet<>();

    /**
     * Has no values; the SDK's load errors include NO_FILL and TIMEOUT.
     */
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    /**
     * Only COMPLETED; the SDK also reports SKIPPED.
     */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        loadedPlacementIds.add(placementId);
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!loadedPlacementIds.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                    "placement " + placementId + " is not loaded");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
