/*
 * Abstract data binding that keeps btnBack, btnPlay and recyclerView as public final fields and
 * forwards the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final ImageButton btnBack;
    public final ImageView btnPlay;
    public final RecyclerView recyclerView;

    /**
     * ListBinding fills these parameters from mapped slots 2, 4, 5, 1 and 3, in this order.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, ImageView btnPlay, RecyclerView recyclerView, LinearLayout toolbar, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnPlay = btnPlay;
        this.recyclerView = recyclerView;
    }
}
