/*
 * Concrete data binding for a layout whose root FrameLayout holds a RecyclerView with id
 * rvVocabulary, which is passed up to BaseRecyclerBinding. No variables exist, so a rebind only
 * clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrador.enghacking.R;

public class VocabularyBinding extends BaseRecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root FrameLayout, taken from slot 0 of the mapped bindings.
     */
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1;

    public VocabularyBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for rvVocabulary.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VocabularyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root under the dataBinding key for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rvVocabulary, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero counts as pending in hasPendingBindings until executeBindings writes 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
