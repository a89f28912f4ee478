/*
 * Binds an ads screen layout by finding its twelve marked views in one pass over the view tree and
 * handing them to AdsBindingBase as typed fields. The static viewIds table gives each view id its
 * slot in the array that mapBindings fills. The private constructor then casts those slots in the
 * order the base constructor expects. The layout has no variables or observed fields, so its only
 * state is one dirty flag, and a rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrador.enghacking.R;

public class AdsBinding extends AdsBindingBase {

  /**
   * Maps each resource id to its slot in the bindings array; slot 0 is the root, so these entries
   * run from 1 to 12.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;

  static {
    viewIds = new SparseIntArray();
    AdsBinding.viewIds.put(R.id.btn1, 1);
    AdsBinding.viewIds.put(R.id.banner_ads1, 2);
    AdsBinding.viewIds.put(R.id.tv_ads1, 3);
    AdsBinding.viewIds.put(R.id.frame_ads1, 4);
    AdsBinding.viewIds.put(R.id.btn2, 5);
    AdsBinding.viewIds.put(R.id.btn3, 6);
    AdsBinding.viewIds.put(R.id.banner_ads2, 7);
    AdsBinding.viewIds.put(R.id.tv_ads2, 8);
    AdsBinding.viewIds.put(R.id.frame_ads2, 9);
    AdsBinding.viewIds.put(R.id.btn4, 10);
    AdsBinding.viewIds.put(R.id.btn5, 11);
    AdsBinding.viewIds.put(R.id.btn6, 12);
  }

  public AdsBinding(final DataBindingComponent bindingComponent, final View root) {
    // Array size 13 covers the root at slot 0 plus the twelve mapped views; no included layouts
    // are described, hence null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, AdsBinding.viewIds));
  }

  // Takes the views found by a single mapBindings pass.
  private AdsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots are cast by number, not by argument order: banner_ads1 maps to 2, so bindings[2]
    // becomes bannerAds1; changing viewIds means changing these indexes too.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[7], (RelativeLayout) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[10], (RelativeLayout) bindings[11], (RelativeLayout) bindings[12], (FrameLayout) bindings[4], (FrameLayout) bindings[9], (TextView) bindings[3], (TextView) bindings[8]);
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the data-binding key, so it can be fetched back
    // from that view later.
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
    return false;
  }
}
