package app.image;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a loaded word or unit picture down to at most MAX_SIZE pixels on its longer side.
 */
public class PictureTransformation implements Transformation {
    public static final int MAX_SIZE = 480;

    @Override
    public Bitmap transform(Bitmap source) {
        int longer = Math.max(source.getWidth(), source.getHeight());
        // Pictures already within the limit pass through as the same bitmap, which is not
        // recycled.
        if (longer <= MAX_SIZE) {
            return source;
        }
        // A 960x720 picture gives scale 0.5, so it becomes 480x360.
        float scale = (float) MAX_SIZE / longer;
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                Math.round(source.getHeight() * scale), true);
        // Picasso requires the source to be recycled whenever a different bitmap is returned.
        source.recycle();
        return scaled;
    }

    @Override
    public String key() {
        // The key includes MAX_SIZE, so cached results made for another size are not reused.
        return "PictureTransformation(" + MAX_SIZE + ")";
    }
}
