package app.ui.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.belrador.enghacking.view.Activity.IntroActivity;

import java.util.List;

// INTRO: shows the start button once the last tab is reached
public class IntroTabListener implements TabLayout.OnTabSelectedListener {
    private final IntroActivity activity;
    private final List<?> tabs;

    public IntroTabListener(IntroActivity activity, List<?> tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    /**
     * The tab's position is compared with the last index; the start button shows only on the last tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == tabs.size() - 1) {
            activity.showStartButton();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
