/*
 * Keeps the three game entry layouts of the menu as final fields, filled from slots 1, 2 and 3 by
 * GameMenuBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class GameMenuBindingBase extends ViewDataBinding {

  public final LinearLayout game1Layout;

  public final LinearLayout game2Layout;

  public final LinearLayout game3Layout;

  /**
   * Stores the entries in argument order after the ViewDataBinding setup, with no checks on the
   * arguments.
   */
  public GameMenuBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout game1Layout,
      final LinearLayout game2Layout, final LinearLayout game3Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.game1Layout = game1Layout;
    this.game2Layout = game2Layout;
    this.game3Layout = game3Layout;
  }
}
