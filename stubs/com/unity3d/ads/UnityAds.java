package com.unity3d.ads;

import android.content.Context;

/**
 * Stand-in for Unity Ads (ad services are not rebuilt): it initialises nothing and never fills an
 * ad.
 */
public final class UnityAds {
    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(String placementId) {
    }
}
