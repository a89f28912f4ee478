package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has initialised, for the interstitial that the splash loads.
 */
public final class InterstitialLoadListener implements OnInitializationCompleteListener {
    public final InterstitialAd ad;

    public InterstitialLoadListener(InterstitialAd ad) {
        this.ad = ad;
    }

    /**
     * Only logs the unit id. The status is not inspected and no ad is loaded here.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("InterstitialAd", "Ads initialised for " + ad.unitId);
    }
}
