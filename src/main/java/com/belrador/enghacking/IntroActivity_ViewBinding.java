/*
 * Assigns the five view fields of IntroActivity from the given root view. Each field is matched by
 * its layout id and passed with a label naming the field and its expected type. The layout ids use
 * underscores while the fields use camel case, as with screen_viewpager filling screenPager.
 */
package com.belrador.enghacking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import c.b.a_2;

import com.google.android.material.tabs.TabLayout;

public class IntroActivity_ViewBinding implements Unbinder {
    public IntroActivity_ViewBinding(IntroActivity target, View view) {
        target.screenPager = a_2.a(view, R.id.screen_viewpager, "field 'screenPager'", ViewPager.class);
        target.tabIndicator = a_2.a(view, R.id.tab_indicator, "field 'tabIndicator'", TabLayout.class);
        target.btnNext = a_2.a(view, R.id.btn_next, "field 'btnNext'", Button.class);
        target.btnGetStarted = a_2.a(view, R.id.btn_get_started, "field 'btnGetStarted'", Button.class);
        target.tvSkip = a_2.a(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    }

    /**
     * Empty, so unbinding leaves every assigned field in place.
     */
    @Override
    public void unbind() {
    }
}
