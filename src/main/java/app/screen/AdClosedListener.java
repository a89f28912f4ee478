package app.screen;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.belrador.enghacking.view.Activity.Game1Activity;
import ads.InterstitialAd;

/**
 * Runs the stored navigation after an interstitial ad closes. Kind 0 hands the intent to the
 * fragment's startActivity. Kind 1 starts the activity and then finishes Game1Activity.
 */
public final class AdClosedListener implements InterstitialAd.InterstitialAdCallback {
    public final int kind;
    public final Object target;
    public final Intent intent;

    public AdClosedListener(@NonNull HomeFragment target, Intent intent) {
        super();
        kind = 0;
        this.target = target;
        this.intent = intent;
    }

    public AdClosedListener(@NonNull Game1Activity target, Intent intent) {
        super();
        kind = 1;
        this.target = target;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0 : {
                HomeFragment target = (HomeFragment)this.target;
                target.startActivity(this.intent);
                break;
            }
            default : {
                Game1Activity target = (Game1Activity)this.target;
                target.startActivity(intent);
                // finish runs after startActivity, so the game screen leaves the back stack once
                // the next screen has been launched.
                target.finish();
            }
        }
    }
}
