package com.sarnava.textwriter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the TextWriter view library (not served by any registry): writes its text letter by
 * letter, then tells its listener. Only the members the app calls, under the names it calls them.
 */
public class TextWriter extends View {

    /** Called once the whole text is written. */
    public interface a_2 {
        void writingFinished();
    }

    /** Paint of the letters. */
    public final Paint o = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Delay step in milliseconds; each letter takes ten steps. */
    public int q = 5;
    /** Drawing configuration level (kept as given). */
    public int H;
    /** Letter size in dp. */
    public float v_3 = 30f;
    /** Space between letters in dp. */
    public float x = 10f;
    /** The text to write. */
    public String F = "";
    /** Listener told when writing has finished. */
    public a_2 I;

    private int written;

    public TextWriter(Context context) {
        this(context, null);
    }

    public TextWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts writing the text from its first letter. */
    public void j() {
        written = 0;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                written++;
                invalidate();
                if (written < F.length()) {
                    postDelayed(this, q * 10L);
                } else if (I != null) {
                    I.writingFinished();
                }
            }
        }, q * 10L);
    }

    /** The part of the text written so far. */
    public String getWrittenText() {
        return F.substring(0, Math.min(written, F.length()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        o.setTextSize(v_3 * density);
        String text = getWrittenText();
        float width = o.measureText(F) + x * density * Math.max(0, F.length() - 1);
        float left = (getWidth() - width) / 2f;
        float baseline = (getHeight() + o.getTextSize()) / 2f;
        for (int i = 0; i < text.length(); i++) {
            String letter = String.valueOf(text.charAt(i));
            canvas.drawText(letter, left, baseline, o);
            left += o.measureText(letter) + x * density;
        }
    }
}
