/*
 * Binds a content screen layout with a toolbar, a toolbar title, a scrolling container and two
 * text views. mapBindings fills a six-slot array, and the private constructor casts each slot and
 * passes it to ContentBindingBase. A single dirty flag records whether a rebind is pending; with
 * no variables, a rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrador.enghacking.R;

public class ContentBinding extends ContentBindingBase {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    ContentBinding.viewIds.put(R.id.toolbar, 1);
    ContentBinding.viewIds.put(R.id.toolbarTitle, 2);
    ContentBinding.viewIds.put(R.id.fragment_vie, 3);
    ContentBinding.viewIds.put(R.id.txtNameU, 4);
    ContentBinding.viewIds.put(R.id.txtContentU, 5);
  }

  public ContentBinding(final DataBindingComponent bindingComponent, final View root) {
    // Six slots: the CoordinatorLayout root at 0 and five mapped ids at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ContentBinding.viewIds));
  }

  // Takes the views found by a single mapBindings pass.
  private ContentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The title, content and name views go to the base as slots 2, 5 and 4, in that argument
    // order; swapping these indexes would attach the wrong TextView to each field.
    super(bindingComponent, root, 0, (NestedScrollView) bindings[3], (Toolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
    this.dirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound from expressions, so executing only clears the pending flag under this
    // instance's lock.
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
