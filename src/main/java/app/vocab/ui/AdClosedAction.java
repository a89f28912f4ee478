/*
 * Runs the navigation that waits until an interstitial ad closes. For a UnitListAdapter it starts
 * the intent from the adapter's context. For a Game3Activity it starts the intent and then
 * finishes that activity.
 */
package app.vocab.ui;

import android.content.Intent;

import com.belrador.enghacking.view.Activity.Game3Activity;

import ads.InterstitialAd;

// kind tells which constructor built this action
public final class AdClosedAction implements InterstitialAd.InterstitialAdCallback {

  public final int kind;
  public final Object target;
  public final Intent intent;

  public AdClosedAction(UnitListAdapter adapter, Intent intent) {
    this.kind = 0;
    this.target = adapter;
    this.intent = intent;
  }

  public AdClosedAction(Game3Activity activity, Intent intent) {
    this.kind = 1;
    this.target = activity;
    this.intent = intent;
  }

  @Override
  public final void onAdClosed() {
    // Kind 0 casts target to UnitListAdapter; any other value casts it to Game3Activity, so target
    // must match the constructor that set kind.
    switch (this.kind) {
      case 0:
        {
          UnitListAdapter adapter = (UnitListAdapter) this.target;
          adapter.context.startActivity(intent);
        }
        return;
      default:
        {
          Game3Activity activity = (Game3Activity) this.target;
          activity.startActivity(intent);
          // Runs after startActivity, so the game screen closes only once the next screen has been
          // launched.
          activity.finish();
        }
    }
  }
}
