/*
 * Forwards modifier, ratio, steps, timeout, enabled, colour and weight, together with the received
 * composer, to UiHelpers.RatingStars, then returns Unit. The changed argument is unboxed and
 * ignored.
 */
package app.ui.widgets;

import app.analytics.UiHelpers;

import W.e_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final Modifier modifier;
    public final double ratio;
    public final int steps;
    public final long timeout;
    public final boolean enabled;
    public final long color;
    public final float weight;
    public final int changedFlags;
    public final int defaultFlags;

    public ProgressLambda(Modifier modifier, double ratio, int steps, long timeout, boolean enabled, long color, float weight, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.ratio = ratio;
        this.steps = steps;
        this.timeout = timeout;
        this.enabled = enabled;
        this.color = color;
        this.weight = weight;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        ((Integer)changed).intValue();
        // changedFlags gets bit 0 set before e_2.P, so a value of 10 enters as 11.
        int updatedFlags = e_2.P(this.changedFlags | 1);
        float weight = this.weight;
        // defaultFlags is passed untouched as the last argument, after the derived flags, so the
        // two stored values are not interchangeable.
        int defaultFlags = this.defaultFlags;
        UiHelpers.RatingStars(this.modifier, this.ratio, this.steps, this.timeout, this.enabled, this.color, weight, currentComposer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
