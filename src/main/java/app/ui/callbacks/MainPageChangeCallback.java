/*
 * Keeps the bottom navigation's checked item in step with the ViewPager2 page, using the
 * activity's selectedMenuItem field as shared state between calls.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.belrador.enghacking.view.Activity.MainContentActivity;

// MAIN: keeps the bottom navigation in step with the pager
public class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final MainContentActivity activity;

    public MainPageChangeCallback(MainContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // On the first call no item has been remembered yet, so the first menu item is unchecked
        // instead.
        MenuItem selectedItem = activity.selectedMenuItem;
        if (selectedItem != null) {
            selectedItem.setChecked(false);
        } else {
            activity.bottomNav.getMenu().getItem(0).setChecked(false);
        }
        Log.d("page", "onPageSelected: " + position);
        // Assumes the page position is also a valid menu index; a position with no menu item would
        // throw.
        activity.bottomNav.getMenu().getItem(position).setChecked(true);
        // Remembered so the next page change can uncheck this item.
        activity.selectedMenuItem = activity.bottomNav.getMenu().getItem(position);
    }
}
