package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Game screen binding; setPosition is meant to be overridden by subclasses that bind a position.
 */
public abstract class GameBaseBinding extends ViewDataBinding {
    public final ImageButton btnBack;
    public final ImageView imgHeart;
    public final LinearLayout rootLayout;
    public final TextView txtName;
    public final TextView txtScore;

    public abstract void setPosition(int position);

    /**
     * Argument order is back, heart, root layout, name, score.
     */
    public GameBaseBinding(Object obj, View view, int i, ImageButton imageButton, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.btnBack = imageButton;
        this.imgHeart = imageView;
        this.rootLayout = linearLayout;
        this.txtName = textView;
        this.txtScore = textView2;
    }
}
