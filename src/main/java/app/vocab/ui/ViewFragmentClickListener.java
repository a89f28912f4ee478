/*
 * Click handler for a unit's view button. It writes 0 under the intent_put_from_listunit key and
 * passes the intent to startWithAd, which shows an ad first.
 */
package app.vocab.ui;

import android.content.Intent;
import android.view.View;

import com.belrador.enghacking.R;

public class ViewFragmentClickListener implements View.OnClickListener {
  public final Intent intent;
  public final UnitListAdapter adapter;

  public ViewFragmentClickListener(UnitListAdapter adapter, Intent intent) {
    this.adapter = adapter;
    this.intent = intent;
  }

  @Override
  public void onClick(View v) {
    this.intent.putExtra(
        this.adapter.context.getResources().getString(R.string.intent_put_from_listunit),
        0);
    this.adapter.startWithAd(intent);
  }
}
