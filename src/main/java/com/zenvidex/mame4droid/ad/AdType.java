/*
 * Lists the ad networks with fixed priorities; AdManager prefers lower numbers and drops
 * nonpositive ones.
 */
package com.zenvidex.mame4droid.ad;

public enum AdType {
    ADMOB(1), MAN(2), APP_LOVIN(3), UNITY(4);
    public final int priority;

    AdType(int priority) {
        this.priority = priority;
    }
}
