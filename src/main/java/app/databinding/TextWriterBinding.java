/*
 * Binds a layout whose RelativeLayout root holds one text-writer view, found by mapBindings in a
 * two-slot array and handed to TextWriterBindingBase. A single dirty flag marks pending work. With
 * no variables or observed fields, executing bindings only resets that flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrador.enghacking.R;
import com.sarnava.textwriter.TextWriter;

public class TextWriterBinding extends TextWriterBindingBase {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    TextWriterBinding.viewIds.put(R.id.tvWriter, 1);
  }

  public TextWriterBinding(final DataBindingComponent bindingComponent, final View root) {
    // Two slots: the root at 0 and tvWriter at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, TextWriterBinding.viewIds));
  }

  // Takes the views found by a single mapBindings pass.
  private TextWriterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (TextWriter) bindings[1]);
    // All bits are set first; invalidateAll then replaces this value with 1 and requests the first
    // rebind.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the layout observes no fields, so no field change can mark the binding
    // dirty.
    return false;
  }
}
