package app.vocab.ui;

import android.content.Intent;

import com.belrador.enghacking.view.Activity.Game3Activity;

import ads.InterstitialAd;

// kind tells which constructor built this action
public final class AdClosedAction implements InterstitialAd.InterstitialAdCallback {

  public final int kind;
  public final Object target;
  public final Intent intent;

  public AdClosedAction(UnitListAdapter context, Intent intent) {
    this.kind = 0;
    this.target = context;
    this.intent = intent;
  }

  public AdClosedAction(Game3Activity context, Intent intent) {
    this.kind = 1;
    this.target = context;
    this.intent = intent;
  }

  @Override
  public final void onAdClosed() {
    switch (this.kind) {
      case 0:
        {
          UnitListAdapter context = (UnitListAdapter) this.target;
          context.context.startActivity(intent);
        }
        return;
      default:
        {
          Game3Activity context = (Game3Activity) this.target;
          context.startActivity(intent);
          context.finish();
        }
    }
  }
}
