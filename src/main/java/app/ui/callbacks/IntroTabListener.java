package app.ui.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.belrador.enghacking.view.Activity.IntroActivity;

import java.util.List;

// INTRO: shows the start button once the last tab is reached
public class IntroTabListener implements TabLayout.d_2 {
    private final IntroActivity activity;
    private final List<?> tabs;

    public IntroTabListener(IntroActivity activity, List<?> tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    /**
     * Position d is compared with the last index; the start button shows only on the last tab.
     */
    @Override
    public void c(TabLayout.g_2 tab) {
        if (tab.d == tabs.size() - 1) {
            activity.showStartButton();
        }
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }
}
