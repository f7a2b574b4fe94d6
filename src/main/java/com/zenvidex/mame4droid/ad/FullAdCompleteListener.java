/*
 * Callback the ad network managers invoke when a full-screen ad ends, such as on dismissal.
 */
package com.zenvidex.mame4droid.ad;

public interface FullAdCompleteListener {
    void onComplete();
}
