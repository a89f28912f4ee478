/*
 * Concrete data binding for a layout rooted at a CoordinatorLayout, mapping four child ids into
 * UnitListBaseBinding's views. With no variables, a rebind only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrador.enghacking.R;

public class UnitListBinding extends UnitListBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public UnitListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root CoordinatorLayout plus the four ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UnitListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base constructor: 2 btnBack, 4 llListAll, 1 rvListUnit, 3
        // txtNamePart.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under the dataBinding key for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rvListUnit, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtNamePart, 3);
        sViewsWithIds.put(R.id.llListAll, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings writes 0.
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
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
