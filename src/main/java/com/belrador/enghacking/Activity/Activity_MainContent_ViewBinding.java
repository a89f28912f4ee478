/*
 * Assigns the seven view fields of Activity_MainContent from the given root view. Each field is
 * matched by its layout id and passed with a label naming the field and its expected view type.
 */
package com.belrador.enghacking.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import c.b.a_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belrador.enghacking.R;

public class Activity_MainContent_ViewBinding implements Unbinder {
    public Activity_MainContent_ViewBinding(Activity_MainContent target, View view) {
        target.btnPlayAudio = a_2.a(view, R.id.btnPlayAudio, "field 'btnPlayAudio'", CheckBox.class);
        target.cbFavourite = a_2.a(view, R.id.cbFavourite, "field 'cbFavourite'", CheckBox.class);
        target.viewPager = a_2.a(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.btnFastRewindPrev = a_2.a(view, R.id.btnFastRewindPrev, "field 'btnFastRewindPrev'", ImageButton.class);
        target.btnFastRewindNext = a_2.a(view, R.id.btnFastRewindNext, "field 'btnFastRewindNext'", ImageButton.class);
        target.btnReplay = a_2.a(view, R.id.btnReplay, "field 'btnReplay'", ImageButton.class);
        // The bottom navigation view comes from the layout id nav_view, which is named differently
        // from the field it fills.
        target.bottomNavigationView = a_2.a(view, R.id.nav_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    /**
     * Does nothing, so the bound fields stay assigned after unbinding.
     */
    @Override
    public void unbind() {
    }
}
