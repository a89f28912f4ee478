/*
 * Animator listener bound to one BottomAppBar; it overrides only onAnimationStart, where it first
 * requires the held bar to be non-null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BottomAppBarStartListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarStartListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Objects.requireNonNull(this.bar);
        throw null;
    }
}
