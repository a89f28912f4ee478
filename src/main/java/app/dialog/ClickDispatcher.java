/*
 * One View.OnClickListener class serves many screens: each constructor overload stores a fixed
 * action code with the object it receives, and onClick switches on that code, casts target back to
 * the matching type and runs that screen's click behaviour. Which overload is picked depends on
 * the argument's compile-time type, so passing a ReportBugsDialog selects action 1 while a plain
 * Dialog selects action 0. Codes 0 to 6 have their own cases, and 7 falls to default.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.InterstitialAds;
import app.callback.AdCallback;
import app.screen.GamesFragment;
import app.screen.ReadingFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belrador.enghacking.view.Activity.Game2Activity;
import com.belrador.enghacking.view.Activity.InformScoreActivity;
import com.belrador.enghacking.view.Activity.IntroActivity;
import com.belrador.enghacking.view.Activity.ListUnitActivity;
import com.belrador.enghacking.view.Activity.MainActivity;

/** Click listener shared by several screens; {@code action} selects what a click does on {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Set only by the constructors, and it must agree with target's runtime type, since onClick
     * casts by it.
     */
    public final int action;
    public final Object target;

    public ClickDispatcher(ReportBugsDialog target) {
        this.action = 1;
        this.target = target;
    }

    public ClickDispatcher(TextSizeDialog target) {
        this.action = 2;
        this.target = target;
    }

    public ClickDispatcher(ReadingFragment target) {
        this.action = 3;
        this.target = target;
    }

    public ClickDispatcher(GamesFragment target) {
        this.action = 4;
        this.target = target;
    }

    public ClickDispatcher(InformScoreActivity target) {
        this.action = 5;
        this.target = target;
    }

    public ClickDispatcher(IntroActivity target) {
        this.action = 6;
        this.target = target;
    }

    public ClickDispatcher(ListUnitActivity target) {
        this.action = 7;
        this.target = target;
    }

    public ClickDispatcher(Dialog target) {
        this.action = 0;
        this.target = target;
    }


    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
            case 1: {
                ReportBugsDialog dialog = (ReportBugsDialog) target;
                // The text is trimmed before the check, so input of only spaces is refused and the
                // error is shown on the field instead of closing the dialog.
                if (TextUtils.isEmpty(dialog.binding.contentEdit.getText().toString().trim())) {
                    dialog.binding.contentEdit.setError("Vui l\u00f2ng nh\u1eadp n\u1ed9i dung...");
                } else {
                    // The dialog is dismissed before the listener gets the text, trimmed the same
                    // way as in the check.
                    dialog.dismiss();
                    dialog.listener.onReportSubmit(dialog.binding.contentEdit.getText().toString().trim());
                }
                break;
            }
            case 2: {
                BottomSheetDialogFragment sheet = (TextSizeDialog) target;
                sheet.dismiss();
                break;
            }
            case 3: {
                Fragment fragment = (ReadingFragment) target;
                // Closes the whole activity hosting the reading fragment, not just the fragment.
                fragment.requireActivity().finish();
                break;
            }
            case 4: {
                GamesFragment fragment = (GamesFragment) target;
                // Goes through the fragment's startGame rather than startActivity directly.
                fragment.startGame(new Intent(fragment.getContext(), Game2Activity.class));
                break;
            }
            case 5: {
                InformScoreActivity activity = (InformScoreActivity) target;
                InterstitialAds.show(activity, new AdCallback(activity));
                break;
            }
            case 6: {
                IntroActivity activity = (IntroActivity) target;
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                // Records in the private preference file that the intro has been opened; apply()
                // writes in the background, so the flag is queued before finish().
                SharedPreferences sharedPreferences = activity.getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("isIntroOpen", true);
                    editor.apply();
                }
                activity.finish();
                break;
            }
            // Action 7 lands here and finishes the unit list screen.
            default: {
                Activity activity = (ListUnitActivity) target;
                activity.finish();
                break;
            }
        }
    }
}
