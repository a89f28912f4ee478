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

/**
 * Main screen binding; the ripple and two layout arguments are accepted but not stored.
 */
public abstract class MainBaseBinding extends ViewDataBinding {

    public final SpinKitView loadingSpinner;
    public final ImageView imgPrev;
    public final ImageView imgNext;
    public final CheckBox checkBoxFirst;
    public final ImageView imgIcon;
    public final CheckBox checkBoxSecond;
    public final ConstraintLayout rootLayout;
    public final BottomNavigationView bottomNav;
    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;

    /**
     * Argument order must match what subclasses pass, which is long and positional, so check types
     * when editing.
     */
    public MainBaseBinding(Object obj, View view, int i, SpinKitView spinKitView, ImageView imageView, ImageView imageView2, CheckBox checkBox, ImageView imageView3, CheckBox checkBox2, ConstraintLayout constraintLayout, RippleBackground rippleBackground, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout, BottomNavigationView bottomNavigationView, ProgressBar progressBar, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.loadingSpinner = spinKitView;
        this.imgPrev = imageView;
        this.imgNext = imageView2;
        this.checkBoxFirst = checkBox;
        this.imgIcon = imageView3;
        this.checkBoxSecond = checkBox2;
        this.rootLayout = constraintLayout;
        this.bottomNav = bottomNavigationView;
        this.progressBar = progressBar;
        this.viewPager = viewPager2;
    }
}
