package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Onboarding view holders; subclasses decide which mapped view fills each slot.
 */
public abstract class OnboardingBaseBinding extends ViewDataBinding {
    public final Button btnGetStarted;
    public final Button btnNext;
    public final ViewPager screenViewPager;
    public final TabLayout tabIndicator;
    public final TextView tvSkip;

    /**
     * Argument order is get-started, next, pager, tabs, skip; subclasses must pass views in this
     * order.
     */
    public OnboardingBaseBinding(Object obj, View view, int i, Button button, Button button2, ViewPager viewPager, TabLayout tabLayout, TextView textView) {
        super(obj, view, i);
        this.btnGetStarted = button;
        this.btnNext = button2;
        this.screenViewPager = viewPager;
        this.tabIndicator = tabLayout;
        this.tvSkip = textView;
    }
}
