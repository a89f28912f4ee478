package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unit list binding with back button, list-all row, list and title.
 */
public abstract class UnitListBaseBinding extends ViewDataBinding {
    public final ImageButton btnBack;
    public final LinearLayout llListAll;
    public final RecyclerView rvListUnit;
    public final TextView txtNamePart;

    public UnitListBaseBinding(Object obj, View view, int i, ImageButton imageButton, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.btnBack = imageButton;
        this.llListAll = linearLayout;
        this.rvListUnit = recyclerView;
        this.txtNamePart = textView;
    }
}
