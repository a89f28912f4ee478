/*
 * Concrete data binding for a layout rooted at a LinearLayout, mapping four child ids into
 * GameBaseBinding's views. It has no bindable variables, so invalidateAll only marks it dirty and
 * requests a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrador.enghacking.R;

public class GameToolbarBinding extends GameBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public GameToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root LinearLayout plus the four ids registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GameToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base constructor: 1 btnBack, 4 imgHeart, 0 rootLayout, 2
        // txtName, 3 txtScore.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.btnBackGame, 1);
        sViewsWithIds.put(R.id.txtNameGame, 2);
        sViewsWithIds.put(R.id.txtScoreGame, 3);
        sViewsWithIds.put(R.id.imgHeartGame, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the dirty value is 2, not 1; any non-zero value keeps hasPendingBindings true
            // until executeBindings writes 0.
            this.mDirtyFlags = 2;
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
    public void setPosition(int position) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
