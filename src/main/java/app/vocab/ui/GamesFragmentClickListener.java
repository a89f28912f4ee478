/*
 * Click handler for a unit row's games button. It writes 3 under the intent_put_from_listunit key
 * and passes the intent to startWithAd, which shows an ad first.
 */
package app.vocab.ui;

import android.content.Intent;
import android.view.View;

import com.belrador.enghacking.R;

public class GamesFragmentClickListener implements View.OnClickListener {
  public final Intent intent;
  public final UnitListAdapter adapter;

  public GamesFragmentClickListener(UnitListAdapter adapter, Intent intent) {
    this.adapter = adapter;
    this.intent = intent;
  }

  @Override
  public void onClick(View v) {
    this.intent.putExtra(
        this.adapter.context.getResources().getString(R.string.intent_put_from_listunit),
        3);
    this.adapter.startWithAd(intent);
  }
}
