package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's start; there is no ad network here, so it does nothing.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {
    }
}
