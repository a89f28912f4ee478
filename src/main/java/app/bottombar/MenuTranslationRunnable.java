/*
 * Runnable that sets the action menu view's translationX to bar.D(view, gravity, animate);
 * ActionMenuAnimListener either runs it at once or, after inflating a new menu, posts it to the
 * menu view.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslationRunnable implements Runnable {
   public final ActionMenuView menuView;
   public final int gravity;
   public final boolean animate;
   public final BottomAppBar bar;

   public MenuTranslationRunnable(BottomAppBar bar, ActionMenuView menuView, int gravity, boolean animate) {
      this.bar = bar;
      this.menuView = menuView;
      this.gravity = gravity;
      this.animate = animate;
   }

   @Override
   public void run() {
      ActionMenuView view = this.menuView;
      view.setTranslationX(this.bar.D(view, this.gravity, this.animate));
   }
}
