/*
 * Binds the multiple-choice game layout, which includes a toolbar layout that has its own binding.
 * The static tables tell mapBindings which slot each view and the include occupy. The constructor
 * casts those slots into GameBindingBase and registers the toolbar binding as a child.
 * invalidateAll marks both this binding and the toolbar binding. executeBindings applies the
 * toolbar's position after a full invalidation and then runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrador.enghacking.R;

public class MultipleChoiceGameBinding extends GameBindingBase {

  /**
   * Describes included layouts for mapBindings; entry 0 lists the includes found inside the root
   * element at slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts includedViews;

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    // Sized to the nine binding slots so each slot can carry its own include list; only entry 0 is
    // filled.
    includedViews = new ViewDataBinding.IncludedLayouts(9);
    String[] includeNames = {"toolbar_game1"};
    int[] includeIndexes = {1};
    int[] includeLayoutIds = {R.layout.toolbar_game1};
    MultipleChoiceGameBinding.includedViews.layouts[0] = includeNames;
    MultipleChoiceGameBinding.includedViews.indexes[0] = includeIndexes;
    MultipleChoiceGameBinding.includedViews.layoutIds[0] = includeLayoutIds;
    viewIds = new SparseIntArray();
    // Mapped ids start at 2 because slot 1 is taken by the included toolbar.
    MultipleChoiceGameBinding.viewIds.put(R.id.pbScoreGame, 2);
    MultipleChoiceGameBinding.viewIds.put(R.id.imgDescGame, 3);
    MultipleChoiceGameBinding.viewIds.put(R.id.txtWordGame, 4);
    MultipleChoiceGameBinding.viewIds.put(R.id.btnAnswerGameA, 5);
    MultipleChoiceGameBinding.viewIds.put(R.id.btnAnswerGameB, 6);
    MultipleChoiceGameBinding.viewIds.put(R.id.btnAnswerGameC, 7);
    MultipleChoiceGameBinding.viewIds.put(R.id.btnAnswerGameD, 8);
  }

  public MultipleChoiceGameBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, MultipleChoiceGameBinding.includedViews, MultipleChoiceGameBinding.viewIds));
  }

  // Takes the views found by a single mapBindings pass.
  private MultipleChoiceGameBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Local field count is 1 here, unlike the other bindings shown; bindings[1] arrives as a
    // binding object for the include, not as a View.
    super(bindingComponent, root, 1, (Button) bindings[5], (Button) bindings[6], (Button) bindings[7], (Button) bindings[8], (ImageView) bindings[3], (ProgressBar) bindings[2], (GameBaseBinding) bindings[1], (TextView) bindings[4]);
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    if (toolbarGame != null) {
      // Attaches the toolbar binding to this one as its container, so the child is driven from
      // this binding.
      setContainedBinding(toolbarGame);
    }
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, then acted on outside it, so an invalidateAll
    // arriving meanwhile sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 2 is set by a full invalidation.
    if ((dirtyFlags & 2) != 0) {
      // Example: after invalidateAll the copy is 2, 2 & 2 is nonzero, so position 1 is applied; a
      // later pass with flags 0 skips this step.
      super.toolbarGame.setPosition(1);
    }
    // Runs the toolbar's pending bindings on every pass, whether or not this binding's own flags
    // were set.
    executeBindingsOn(super.toolbarGame);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the lock is released, so a pending child rebind alone makes this method report
    // true.
    if (toolbarGame.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    // The child is invalidated too, so its bindings re-run in the next executeBindings pass.
    super.toolbarGame.invalidateAll();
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
