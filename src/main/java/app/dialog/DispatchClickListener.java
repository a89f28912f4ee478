/*
 * Single click listener class whose constructors each record an integer tag alongside the object
 * they receive; onClick switches on that tag to cast the target back and then dismisses it,
 * finishes an activity, or asks Game2Activity to show its exit dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.screen.VietnameseFragment;

import com.belrador.enghacking.view.Activity.Game2Activity;
import com.belrador.enghacking.view.Activity.ListAllVocaActivity;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Tags 0 to 5 match the constructors one to one; a tag and its target type must stay paired or
     * the cast in onClick fails.
     */
    public final int type;
    public final Object target;

    public DispatchClickListener(UpgradeProDialog upgradeProDialog) {
        this.type = 1;
        this.target = upgradeProDialog;
    }

    public DispatchClickListener(Dialog dialog) {
        this.type = 0;
        this.target = dialog;
    }

    public DispatchClickListener(VietnameseFragment vietnameseFragment) {
        this.type = 3;
        this.target = vietnameseFragment;
    }

    public DispatchClickListener(ListAllVocaActivity listAllVocaActivity) {
        this.type = 5;
        this.target = listAllVocaActivity;
    }

    public DispatchClickListener(ReportBugsDialog reportBugsDialog) {
        this.type = 2;
        this.target = reportBugsDialog;
    }

    public DispatchClickListener(Game2Activity game2Activity) {
        this.type = 4;
        this.target = game2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((Dialog) this.target).dismiss();
                return;
            case 1:
                ((UpgradeProDialog) this.target).dismiss();
                return;
            case 2:
                ((ReportBugsDialog) this.target).dismiss();
                return;
            case 3:
                ((VietnameseFragment) this.target).requireActivity().finish();
                return;
            case 4:
                ((Game2Activity) this.target).showExitDialog();
                return;
            // Reached only by tag 5 from the shown constructors; any new tag without its own case
            // would land here and fail the ListAllVocaActivity cast.
            default:
                ((ListAllVocaActivity) this.target).finish();
                return;
        }
    }
}
