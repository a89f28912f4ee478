/*
 * Abstract data binding that exposes an ImageButton, a LinearLayout, a RecyclerView and a TextView
 * as public final fields for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UnitListBaseBinding extends ViewDataBinding {
    public final ImageButton btnBack;
    public final LinearLayout llListAll;
    public final RecyclerView rvListUnit;
    public final TextView txtNamePart;

    /**
     * UnitListBinding passes mapped slots 2, 4, 1 and 3 in this parameter order; slot 0, the root,
     * is not passed.
     */
    public UnitListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, LinearLayout llListAll, RecyclerView rvListUnit, TextView txtNamePart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.llListAll = llListAll;
        this.rvListUnit = rvListUnit;
        this.txtNamePart = txtNamePart;
    }
}
