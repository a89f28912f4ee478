/*
 * A lazily created single holder for an interstitial unit id and the last ad loaded for it. loadAd
 * asks the ads SDK for an ad, and the callback later stores the ad in loadedAd, or null on
 * failure. unitId must be set before loadAd.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the one interstitial loaded at start, for app.ads.InterstitialAds to show.
 */
public final class InterstitialAd {

    /** Told when the interstitial is closed, or at once when there is none to show. */
    public interface InterstitialAdCallback {
        void onAdClosed();
    }

    private static InterstitialAd instance;

    public String unitId;
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAd;

    /**
     * Synchronised so two first calls at once still create only one instance.
     */
    public static synchronized InterstitialAd getInstance() {
        if (instance == null) {
            instance = new InterstitialAd();
        }
        return instance;
    }

    public void loadAd(Context context) {
        // Returns at once; loadedAd keeps its previous value until one of the callbacks below
        // runs.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, unitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        loadedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // A failed load also clears any earlier ad, so callers see none to show.
                        loadedAd = null;
                        Log.d("InterstitialAd", "Interstitial not loaded: " + error.getMessage());
                    }
                });
    }
}
