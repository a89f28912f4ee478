package app.callback;

import ads.InterstitialAd;
import com.belrador.enghacking.view.Activity.InformScoreActivity;

/**
 * After the ad on the score screen's Next: leaves the score screen.
 */
public final class AdCallback implements InterstitialAd.InterstitialAdCallback {
    public final InformScoreActivity activity;

    public AdCallback(InformScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Also runs when no ad is ready, so Next still leaves the screen.
        activity.finish();
    }
}
