package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import ads.InterstitialAd;

/**
 * Shows the interstitial loaded at start, if there is one, before the next screen; with none,
 * the callback runs at once.
 */
public final class InterstitialAds {
    private InterstitialAds() {
    }

    public static void show(Context context, InterstitialAd.InterstitialAdCallback callback) {
        InterstitialAd holder = InterstitialAd.getInstance();
        com.google.android.gms.ads.interstitial.InterstitialAd ad = holder.loadedAd;
        if (ad == null || !(context instanceof Activity)) {
            callback.onAdClosed();
            return;
        }
        // Cleared before showing, so a second call cannot show the same ad twice.
        holder.loadedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Loads the next ad before moving on, so a later show can find one.
                holder.loadAd(context);
                callback.onAdClosed();
            }
        });
        ad.show((Activity) context);
    }
}
