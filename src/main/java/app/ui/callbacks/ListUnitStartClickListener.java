/*
 * Starts, from the given ListUnitActivity, the intent fixed at construction, and does so on every
 * click; the same Intent object is reused each time.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.belrador.enghacking.view.Activity.ListUnitActivity;

public final class ListUnitStartClickListener implements View.OnClickListener {
    private final ListUnitActivity activity;
    private final Intent intent;

    public ListUnitStartClickListener(ListUnitActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(intent);
    }
}
