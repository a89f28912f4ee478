/*
 * Runs a pending navigation once an interstitial ad closes. It starts the stored intent and then
 * finishes the screen it came from: the multiple-choice fragment's host activity for kind 0, or
 * Game2Activity for any other kind.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.belrador.enghacking.view.Activity.Game2Activity;

import ads.InterstitialAd;

public final class AdNavigationListener implements InterstitialAd.InterstitialAdCallback {
    public final int kind;
    public final Object target;
    public final Intent intent;

    public AdNavigationListener(@NonNull MultipleChoiceGameFragment target, Intent intent) {
        super();
        kind = 0;
        this.target = target;
        this.intent = intent;
    }

    public AdNavigationListener(@NonNull Game2Activity target, Intent intent) {
        super();
        kind = 1;
        this.target = target;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0 : {
                MultipleChoiceGameFragment target = (MultipleChoiceGameFragment)this.target;
                target.startActivity(intent);
                ((Activity)target.getMContext()).finish();
                break;
            }
            default : {
                Game2Activity target = (Game2Activity)this.target;
                // The intent is started before finish, so the next screen is launched while this
                // one closes.
                target.startActivity(intent);
                target.finish();
            }
        }
    }
}
