/*
 * Binds a dialog layout with a title, a close icon, a seek bar and an indicator text. The four ids
 * are found in one mapBindings pass, cast by slot and handed to SeekBarDialogBindingBase. A single
 * dirty flag, guarded by this instance's lock, tracks whether a rebind is pending, and a rebind
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrador.enghacking.R;

public class SeekBarDialogBinding extends SeekBarDialogBindingBase {

  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    SeekBarDialogBinding.viewIds.put(R.id.tvTitle, 1);
    SeekBarDialogBinding.viewIds.put(R.id.ivClose, 2);
    SeekBarDialogBinding.viewIds.put(R.id.seekBar, 3);
    SeekBarDialogBinding.viewIds.put(R.id.tvIndicator, 4);
  }

  public SeekBarDialogBinding(final DataBindingComponent bindingComponent, final View root) {
    // Five slots: the LinearLayoutCompat root plus four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SeekBarDialogBinding.viewIds));
  }

  // Takes the views found by a single mapBindings pass.
  private SeekBarDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Argument order differs from slot order: close icon 2, seek bar 3, indicator 4, then title 1.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (AppCompatSeekBar) bindings[3], (AppCompatTextView) bindings[4], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    ((LinearLayoutCompat) bindings[0]).setTag(null);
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
    // Read under the same lock that invalidateAll and executeBindings hold when writing the flag.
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
