/*
 * Concrete data binding for a layout rooted at a ConstraintLayout, mapping five child ids into
 * OnboardingBaseBinding's views. It has no variables, so rebinding only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belrador.enghacking.R;

public class OnboardingBinding extends OnboardingBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root ConstraintLayout plus the five ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base constructor: 4 btnGetStarted, 2 btnNext, 1
        // screenViewPager, 3 tabIndicator, 5 tvSkip; swapping 4 and 2 would still compile because
        // both are Buttons.
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[2], (ViewPager) bindings[1], (TabLayout) bindings[3], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under the dataBinding key for later lookup from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.screen_viewpager, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
        sViewsWithIds.put(R.id.tab_indicator, 3);
        sViewsWithIds.put(R.id.btn_get_started, 4);
        sViewsWithIds.put(R.id.tv_skip, 5);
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
