/*
 * Turns a tap on the lesson's bottom bar into a pager move: the selected item's index in the menu
 * becomes the pager's page, so the menu order must match the page order.
 */
package navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.belrador.enghacking.view.Activity.MainContentActivity;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Bottom bar of the lesson: an item shows the page of the same position.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    private final MainContentActivity activity;

    public NavItemSelectedListener(MainContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Items are compared by identity. An item not found leaves the page as it is, and
        // returning true still marks it as selected.
        for (int i = 0; i < activity.bottomNav.getMenu().size(); i++) {
            if (activity.bottomNav.getMenu().getItem(i) == item) {
                activity.pager.setCurrentItem(i);
            }
        }
        return true;
    }
}
