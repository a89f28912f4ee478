/*
 * Click listener bound to one Game1Activity at construction; every click only asks that activity
 * to show its exit dialog.
 */
package app.ui.callbacks;

import android.view.View;

import com.belrador.enghacking.view.Activity.Game1Activity;

public class Game1ClickListener implements View.OnClickListener {
    private final Game1Activity activity;

    public Game1ClickListener(Game1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
