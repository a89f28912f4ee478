/*
 * Saves the favourite flag of one unit in a private SharedPreferences file whenever the heart
 * checkbox changes, and swaps the heart icon to match. The unit id is fixed at construction and
 * forms part of the preference key.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;

import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.MainContentActivity;

// MAIN: stores whether the unit is a favourite
public final class UnitFavouriteCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final MainContentActivity activity;
    private final int unitId;

    public UnitFavouriteCheckedListener(MainContentActivity activity, int unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The file name and the key prefix both come from string resources.
        SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.shp_name_file_save_fav_unit), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (isChecked) {
            activity.favoriteCheck.setButtonDrawable(R.drawable.ic_heart_favourite_red);
            // The key is the prefix string followed directly by the unit id, e.g. unit 7 becomes
            // the prefix plus "7".
            editor.putBoolean(activity.getString(R.string.shp_data_fav_unit) + unitId, true);
            Log.d("AppLog", activity.getString(R.string.shp_data_fav_unit) + unitId + "TRUE");
        } else {
            activity.favoriteCheck.setButtonDrawable(R.drawable.ic_heart);
            // Unchecking writes false rather than removing the key.
            editor.putBoolean(activity.getString(R.string.shp_data_fav_unit) + unitId, false);
            Log.d("AppLog", activity.getString(R.string.shp_data_fav_unit) + unitId + "FALSE");
        }
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // ignored here.
        editor.commit();
    }
}
