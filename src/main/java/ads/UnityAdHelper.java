/*
 * A lazily created single holder whose load asks the Unity Ads SDK to fetch the fixed placement
 * PLACEMENT_ID; it keeps no state of its own.
 */
package ads;

import com.unity3d.ads.UnityAds;

/**
 * Holds the Unity interstitial placement that the splash preloads.
 */
public final class UnityAdHelper {
    public static final String PLACEMENT_ID = "Interstitial_Android";

    private static UnityAdHelper instance;

    public static synchronized UnityAdHelper getInstance() {
        if (instance == null) {
            instance = new UnityAdHelper();
        }
        return instance;
    }

    public void load() {
        UnityAds.load(PLACEMENT_ID);
    }
}
