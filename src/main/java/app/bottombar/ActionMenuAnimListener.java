/*
 * Animator listener that, after an animation ends without being canceled, optionally swaps a new
 * menu onto the bar and then applies a MenuTranslationRunnable to the action menu view.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class ActionMenuAnimListener extends AnimatorListenerAdapter {
   public final BottomAppBar bar;
   public final ActionMenuView menuView;
   public final int gravity;
   public final boolean animate;
   /**
    * Set by onAnimationCancel; because Animator also calls onAnimationEnd after a cancel, this
    * flag is what stops the end work from running.
    */
   public boolean canceled;

   public ActionMenuAnimListener(BottomAppBar bar, ActionMenuView menuView, int gravity, boolean animate) {
      this.bar = bar;
      this.menuView = menuView;
      this.gravity = gravity;
      this.animate = animate;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      this.canceled = true;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      if (!this.canceled) {
         // A non-zero bar.p0 is consumed: it is reset to 0, the menu is cleared, and then the
         // value is passed to bar.n.
         int pendingMenuResId = bar.p0;
         boolean hadPendingMenu = pendingMenuResId != 0;
         if (pendingMenuResId != 0) {
            bar.p0 = 0;
            bar.getMenu().clear();
            bar.n(pendingMenuResId);
         }
         MenuTranslationRunnable runnable = new MenuTranslationRunnable(this.bar, this.menuView, this.gravity, this.animate);
         // A freshly inflated menu is laid out first, so translate it afterwards.
         if (hadPendingMenu) {
            this.menuView.post(runnable);
         } else {
            runnable.run();
         }
      }
   }
}
