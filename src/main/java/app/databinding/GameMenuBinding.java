/*
 * Binds the game menu layout, a ScrollView holding three entries, by looking up the entry views in
 * one mapBindings pass and passing them to GameMenuBindingBase. One dirty flag marks a pending
 * rebind. Because the layout has no variables, a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrador.enghacking.R;

public class GameMenuBinding extends GameMenuBindingBase {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    // Slots 1 to 3 hold the three entries in order; slot 0 is the root ScrollView.
    viewIds = new SparseIntArray();
    GameMenuBinding.viewIds.put(R.id.btnGame1, 1);
    GameMenuBinding.viewIds.put(R.id.btnGame2, 2);
    GameMenuBinding.viewIds.put(R.id.btnGame3, 3);
  }

  public GameMenuBinding(final DataBindingComponent bindingComponent, final View root) {
    // Array size 4 is the root plus the three mapped entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, GameMenuBinding.viewIds));
  }

  // Takes the views found by a single mapBindings pass.
  private GameMenuBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3]);
    this.dirtyFlags = -1L;
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and requests the first rebind, so hasPendingBindings returns true
    // until executeBindings runs.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
