/*
 * Abstract data binding that exposes five views as public final fields and requires subclasses to
 * implement setPosition(int).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GameBaseBinding extends ViewDataBinding {
    public final ImageButton btnBack;
    public final ImageView imgHeart;
    public final LinearLayout rootLayout;
    public final TextView txtName;
    public final TextView txtScore;

    public abstract void setPosition(int position);

    /**
     * Arguments are positional and two of them are TextViews, so swapping txtName and txtScore
     * still compiles; GameToolbarBinding passes its mapped slots in exactly this order.
     */
    public GameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, ImageView imgHeart, LinearLayout rootLayout, TextView txtName, TextView txtScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.imgHeart = imgHeart;
        this.rootLayout = rootLayout;
        this.txtName = txtName;
        this.txtScore = txtScore;
    }
}
