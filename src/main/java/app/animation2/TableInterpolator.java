/*
 * Maps an animation input through a table of samples spread evenly over 0 to 1. Inputs outside (0,
 * 1) are clamped, and an input inside that range blends the two samples on either side of it.
 */
package app.animation2;

import android.view.animation.Interpolator;

import graphics.ComposeNodeHelper;

/**
 * Interpolator that linearly interpolates between evenly spaced samples of a lookup table.
 */
public abstract class TableInterpolator implements Interpolator {

    public final float step;
    public final float[] values;

    public TableInterpolator(float[] values) {
        this.values = values;
        step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        }
        if (input <= 0) {
            return 0;
        }

        // The table needs at least two samples, and the min keeps idx+1 in range. Example with 5
        // samples (step 0.25) and input 0.6: idx = min(2, 3) = 2, progStart = 0.5, fraction = 0.1
        // / 0.25 = 0.4.
        int idx = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float progStart = idx * step;
        float diffProg = input - progStart;
        float fraction = diffProg / step;

        float valueStart = values[idx];
        float valueEnd = values[idx + 1];

        return ComposeNodeHelper.interpolate(valueEnd, valueStart, fraction, valueStart);
    }
}
