/*
 * Chooses among four interstitial ad networks and passes show requests to the chosen one. The
 * constructor keeps every AdType with a positive priority, and loadFullAd starts loading on all
 * four managers. isReady picks a network and stores it in adType, and showAd then uses that
 * choice, so isReady must be called before showAd. When all kept types share one priority they
 * take turns; otherwise the ready type with the lowest priority number wins. Whenever a manager
 * reports that its ad ended, the shared listener sends message 101 to the handler given to the
 * constructor.
 */
package com.zenvidex.mame4droid.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    private static final String TAG = "AdManager";
    private final AdmobAdManager admobAdManager = new AdmobAdManager();
    private final ManAdManager manAdManager = new ManAdManager();
    private final AppLovinAdManager appLovinAdManager = new AppLovinAdManager();
    private final UnityAdManager unityAdManager = new UnityAdManager();
    private final Handler handler;
    private final List<AdType> adTypeList = new ArrayList<>();
    private int sameCurrentIndex = 0;
    /**
     * The AdMob, MAN, AppLovin and Unity managers all share this listener, and sending a Message
     * delivers each completion through the handler's queue.
     */
    private final FullAdCompleteListener fullAdCompleteListener = new FullAdCompleteListener() {

        @Override
        public void onComplete() {
            Message msg = new Message();
            msg.what = 101;
            handler.sendMessage(msg);
        }
    };
    private AdType adType;

    public AdManager(Handler handler) {
        this.handler = handler;
        for (AdType type : AdType.values()) {
            if (type.priority > 0) {
                adTypeList.add(type);
            }
        }
    }

    public void loadFullAd(final Activity activity) {
        admobAdManager.loadAd(activity, fullAdCompleteListener);
        manAdManager.loadAd(activity, fullAdCompleteListener);
        appLovinAdManager.loadAd(activity, fullAdCompleteListener);
        unityAdManager.loadAd();
    }

    public void showAd(Activity activity) {
        if (adType == null)
            return;

        Log.d(TAG, "showAd adType :" + adType);
        if (adType == AdType.ADMOB)
            admobAdManager.showAd(activity);
        else if (adType == AdType.MAN)
            manAdManager.showAd();
        else if (adType == AdType.APP_LOVIN)
            appLovinAdManager.showAd();
        else if (adType == AdType.UNITY)
            unityAdManager.showAd(activity, fullAdCompleteListener);
    }

    public boolean isReady() {
        // The choice is kept in the field, so a later showAd targets it even when the check below
        // returns false.
        adType = findReadyAdType();
        if (null == adType)
            return false;
        return isReady(adType);
    }

    private boolean isReady(AdType adType) {
        Log.d(TAG, "isReady adType :" + adType);
        switch (adType) {
            case ADMOB:
                return admobAdManager.isReady();
            case MAN:
                return manAdManager.isReady();
            case APP_LOVIN:
                return appLovinAdManager.isReady();
            case UNITY:
                return unityAdManager.isReady();
        }
        return false;
    }

    private AdType findReadyAdType() {
        if (adTypeList.isEmpty())
            return null;
        // Check if adTypeList is same priority?
        boolean isSame = true;
        int samePriority = adTypeList.get(0).priority;
        for (AdType t : adTypeList)
            if (samePriority != t.priority) {
                isSame = false;
                break;
            }

        // In the turn-taking path, three equal priorities give picks at index 0, 1, 2, 0 and so
        // on. Readiness is not checked here, so isReady() above may still return false.
        if (isSame) {
            int index = sameCurrentIndex;
            sameCurrentIndex = (sameCurrentIndex + 1) % adTypeList.size();
            return adTypeList.get(index);
        }

        AdType selectedType = null;
        int selectedPriority = Integer.MAX_VALUE;

        for (AdType adType : adTypeList) {
            // Types are visited in enum order. With priorities 1 to 4, if ADMOB is not ready but
            // MAN is, selectedPriority becomes 2 and APP_LOVIN and UNITY are never checked.
            if (selectedPriority > adType.priority)
                if (isReady(adType)) {
                    selectedPriority = adType.priority;
                    selectedType = adType;
                }
        }

        Log.d(TAG, "findAdType selectedType :" + selectedType + " adTypeList : " + adTypeList);
        return selectedType;
    }
}
