package app.ui.callbacks;

import android.view.View;

import com.belrador.enghacking.view.Activity.IntroActivity;

import java.util.List;

// INTRO: skip button, jumps past the last page
public final class IntroSkipClickListener implements View.OnClickListener {
    private final IntroActivity activity;
    private final List<?> items;

    public IntroSkipClickListener(IntroActivity activity, List<?> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // items.size() is one past the last index; ViewPager clamps it, so the pager lands on the
        // last page.
        activity.binding.screenViewPager.setCurrentItem(items.size());
    }
}
