/*
 * Concrete data binding for a layout rooted at a RelativeLayout, mapping five child ids into
 * ListBaseBinding's views. Nothing is bindable by variable, so a rebind only clears the dirty flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrador.enghacking.R;

public class ListBinding extends ListBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root RelativeLayout plus the five ids registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the view with id btnBack sits in slot 2 and
        // becomes btnBack, and recycleViewListAll in slot 5 becomes recyclerView.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root under the dataBinding key, so it can be fetched from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.txtNameGame, 3);
        sViewsWithIds.put(R.id.btnPlayGame, 4);
        sViewsWithIds.put(R.id.recycleViewListAll, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero counts as pending until executeBindings writes 0.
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
