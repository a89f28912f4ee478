/*
 * Callback of type FloatingActionButton.a_2 whose a method sets the button's translationX to
 * bar.E(offset) and then calls button.o with true and a second a_2, whose b method runs
 * BottomAppBar.x on the same bar.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabTranslateListener extends FloatingActionButton.a_2 {
   public final BottomAppBar bar;
   public final int offset;

   public FabTranslateListener(BottomAppBar bar, int offset) {
      this.bar = bar;
      this.offset = offset;
   }

   @Override
   public void a(FloatingActionButton button) {
      button.setTranslationX(this.bar.E(this.offset));
      button.o(new FloatingActionButton.a_2() {
         @Override
         public void b(FloatingActionButton shownButton) {
            BottomAppBar.x(FabTranslateListener.this.bar);
         }
      }, true);
   }
}
