/*
 * Animator listener that increments bar.o0 when the animation starts and, on end, calls
 * BottomAppBar.x(bar) and sets bar.k0 to null; BottomAppBarShowListener does the same with j0.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarHideListener extends AnimatorListenerAdapter {
   public final BottomAppBar bar;

   public BottomAppBarHideListener(BottomAppBar bar) {
      this.bar = bar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      BottomAppBar.x(this.bar);
      this.bar.k0 = null;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.bar.o0++;
   }
}
