package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only back, play and list are kept; the layout and text arguments are dropped.
 */
public abstract class ListBaseBinding extends ViewDataBinding {
    public final ImageButton btnBack;
    public final ImageView btnPlay;
    public final RecyclerView recyclerView;

    public ListBaseBinding(Object obj, View view, int i, ImageButton imageButton, ImageView imageView, RecyclerView recyclerView2, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.btnBack = imageButton;
        this.btnPlay = imageView;
        this.recyclerView = recyclerView2;
    }
}
