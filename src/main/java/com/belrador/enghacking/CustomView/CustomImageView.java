/*
 * Draws the image clipped to a rounded rectangle that covers the whole view, with an 18-unit
 * corner radius in canvas pixels.
 */
package com.belrador.enghacking.CustomView;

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
        final float radius = 18f;
        final Path clipPath = new Path();
        final RectF rectF = new RectF(
                0, 0,
                this.getWidth(),
                this.getHeight());
        clipPath.addRoundRect(
                rectF,
                radius,
                radius,
                Path.Direction.CW);
        // The clip must be set before super.onDraw so that the drawable is painted only inside the
        // rounded shape, which leaves the corners transparent.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
