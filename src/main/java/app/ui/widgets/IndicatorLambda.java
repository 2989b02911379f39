/*
 * Forwards the captured modifier, begin and end, scale, duration, delay and alpha, together with
 * the received composer, to AesDecryptor.indicator, then returns Unit. The changed argument is
 * unboxed and dropped.
 */
package app.ui.widgets;

import indicators.AesDecryptor;

import W.e_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorLambda implements Function2 {
    public final Modifier modifier;
    public final int begin;
    public final int end;
    public final float scale;
    public final long duration;
    public final long delay;
    public final float alpha;
    public final int flags;

    public IndicatorLambda(Modifier modifier, int begin, int end, float scale, long duration, long delay, float alpha, int flags) {
        this.modifier = modifier;
        this.begin = begin;
        this.end = end;
        this.scale = scale;
        this.duration = duration;
        this.delay = delay;
        this.alpha = alpha;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        ((Integer)changed).intValue();
        // Bit 0 of flags is set before e_2.P, so stored flags 2 reach it as 3. The result is the
        // only flag value indicator receives.
        int updatedFlags = e_2.P(this.flags | 1);
        long delay = this.delay;
        float alpha = this.alpha;
        AesDecryptor.indicator(this.modifier, this.begin, this.end, this.scale, this.duration, delay, alpha, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
