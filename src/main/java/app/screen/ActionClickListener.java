/*
 * Handles two button clicks, chosen by kind. On the help screen it opens the upgrade dialog. On
 * the intro screen it pages forward and shows the start button at the end. Each constructor fixes
 * kind and the matching target and argument types, and onClick casts them back.
 */
package app.screen;

import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.UpgradeProDialog;
import com.belrador.enghacking.view.Activity.IntroActivity;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 for the help screen, 1 for the intro screen; the casts in onClick rely on it matching the
     * constructor that was used.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionClickListener(@NonNull IntroActivity target, List argument) {
        kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(@NonNull HelpFragment target, UpgradeProDialog argument) {
        kind = 0;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0 : {
                HelpFragment target = (HelpFragment)this.target;
                UpgradeProDialog argument = (UpgradeProDialog) this.argument;
                // The dialog is shown through the help fragment's parent fragment manager.
                argument.show(target.getParentFragmentManager(), argument.getTag());
                break;
            }
            default :  {
                IntroActivity target = (IntroActivity)this.target;
                List argument = (List) this.argument;

                // Reading the pager first keeps currentPage in step with swipes. With 3 pages and
                // page 1 showing, it moves to 2, which is the last, so the start button appears.
                // An empty list matches neither test.
                target.currentPage = target.binding.screenViewPager.getCurrentItem();
                // This advances only while the page is below the last one.
                if (target.currentPage < argument.size() - 1) {
                    target.currentPage++;
                    target.binding.screenViewPager.setCurrentItem(target.currentPage);
                }

                if (target.currentPage == argument.size() - 1) {
                    target.showStartButton();
                }
            }
        }
    }
}
