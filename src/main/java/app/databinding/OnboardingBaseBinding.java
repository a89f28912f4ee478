/*
 * Abstract data binding that exposes two Buttons, a ViewPager, a TabLayout and a TextView as
 * public final fields and forwards the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
    public final Button btnGetStarted;
    public final Button btnNext;
    public final ViewPager screenViewPager;
    public final TabLayout tabIndicator;
    public final TextView tvSkip;

    /**
     * btnGetStarted and btnNext share the Button type, so a swapped argument compiles silently;
     * OnboardingBinding passes slots 4 and 2 for them.
     */
    public OnboardingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetStarted, Button btnNext, ViewPager screenViewPager, TabLayout tabIndicator, TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetStarted = btnGetStarted;
        this.btnNext = btnNext;
        this.screenViewPager = screenViewPager;
        this.tabIndicator = tabIndicator;
        this.tvSkip = tvSkip;
    }
}
