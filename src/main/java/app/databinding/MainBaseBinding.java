/*
 * Abstract data binding that exposes ten views as public final fields for subclasses and callers:
 * a ViewPager2, a BottomNavigationView, two CheckBoxes, three ImageViews, a ProgressBar, a
 * SpinKitView and the root ConstraintLayout. The constructor assigns them after ViewDataBinding's
 * own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.skyfishjy.library.RippleBackground;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final SpinKitView loadingSpinner;
    public final ImageView imgNext;
    public final ImageView imgPrev;
    public final CheckBox checkBoxPlay;
    public final ImageView imgReplay;
    public final CheckBox checkBoxFavourite;
    public final ConstraintLayout rootLayout;
    public final BottomNavigationView bottomNav;
    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;

    /**
     * Parameters are positional. imgNext, imgPrev and imgReplay are all ImageViews, and the two
     * CheckBoxes share a type, so a subclass that swaps them still compiles but binds the wrong
     * view; keep this order when adding views.
     */
    public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinKitView loadingSpinner, ImageView imgNext, ImageView imgPrev, CheckBox checkBoxPlay, ImageView imgReplay, CheckBox checkBoxFavourite, ConstraintLayout rootLayout, RippleBackground rippleBackground, LinearLayoutCompat layoutAudio, LinearLayout linearLayout, BottomNavigationView bottomNav, ProgressBar progressBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingSpinner = loadingSpinner;
        this.imgNext = imgNext;
        this.imgPrev = imgPrev;
        this.checkBoxPlay = checkBoxPlay;
        this.imgReplay = imgReplay;
        this.checkBoxFavourite = checkBoxFavourite;
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }
}
