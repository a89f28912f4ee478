/*
 * Builds a horizontal LinearLayout in code, with an icon and a label on the given background, and
 * sets it as the view of a new toast. The caller still has to call show.
 */
package app.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast with an icon beside its text, on a given background.
 */
public class CustomToast extends Toast {

    public CustomToast(Context context) {
        super(context);
    }

    /** textColor 0 keeps the default text colour. */
    public static CustomToast makeText(Context context, String text, int duration, int iconRes, int textColor, int backgroundRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 dp to pixels: at density 2.0 this gives 24 px, used on all four sides.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundResource(backgroundRes);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView label = new TextView(context);
        label.setText(text);
        // Left padding only, to keep the label apart from the icon.
        label.setPadding(padding, 0, 0, 0);
        // Because 0 is also fully transparent black, that colour cannot be chosen here.
        if (textColor != 0) {
            label.setTextColor(textColor);
        }
        layout.addView(label);
        CustomToast toast = new CustomToast(context);
        toast.setDuration(duration);
        toast.setView(layout);
        return toast;
    }
}
