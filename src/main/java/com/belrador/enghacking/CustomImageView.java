/*
 * Draws its image clipped to a rounded rectangle the size of the view, setting the clip on the
 * canvas in onDraw before the ImageView draws.
 */
package com.belrador.enghacking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageView extends ImageView {

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clip the image to rounded corners
        Path path = new Path();
        RectF rect = new RectF(0.0f, 0.0f, getWidth(), getHeight());
        // Corners use radius 18 on both axes. The rectangle is rebuilt from the current width and
        // height on every draw, so the clip follows size changes.
        path.addRoundRect(rect, 18.0f, 18.0f, Path.Direction.CW);
        canvas.clipPath(path);

        super.onDraw(canvas);
    }
}
