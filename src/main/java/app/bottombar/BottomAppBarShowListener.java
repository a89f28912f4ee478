/*
 * Animator listener that increments bar.o0 at animation start and, at the end, calls
 * BottomAppBar.x(bar) and then clears bar.j0; it pairs with BottomAppBarHideListener, which clears
 * k0.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarShowListener extends AnimatorListenerAdapter {
   public final BottomAppBar bar;

   public BottomAppBarShowListener(BottomAppBar bar) {
      this.bar = bar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      BottomAppBar.x(this.bar);
      this.bar.j0 = null;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.bar.o0++;
   }
}
