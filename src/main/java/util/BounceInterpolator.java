/*
 * Eases an animation with a damped cosine that overshoots its target and settles on it.
 */
package util;

import android.view.animation.Interpolator;

/**
 * A spring-like bounce: 1 - e^(-t / amplitude) * cos(frequency * t).
 */
public class BounceInterpolator implements Interpolator {
    public final double amplitude;
    public final double frequency;

    public BounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At t = 0 this gives 0; as t grows the exponential shrinks, so the output swings around 1
        // and settles there.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
