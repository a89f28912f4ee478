/*
 * Binds a small layout made of a relative-layout root, a text label and a floating action button,
 * mapped into a three-slot array and handed to PaidStudyBindingBase. A single dirty flag tracks
 * pending work. Since setVariable accepts nothing and no fields are observed, only invalidateAll
 * can make the flag dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belrador.enghacking.R;

public class PaidStudyBinding extends PaidStudyBindingBase {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    PaidStudyBinding.viewIds.put(R.id.txtPPHoc, 1);
    PaidStudyBinding.viewIds.put(R.id.fabGet, 2);
  }

  public PaidStudyBinding(final DataBindingComponent bindingComponent, final View root) {
    // Three slots: the root at 0, txtPPHoc at 1 and fabGet at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, PaidStudyBinding.viewIds));
  }

  // Takes the views found by a single mapBindings pass.
  private PaidStudyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The button from slot 2 comes first and the label from slot 1 second, matching the base
    // constructor's order.
    super(bindingComponent, root, 0, (FloatingActionButton) bindings[2], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // No variables are declared for this layout, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
