/*
 * Forwards its seven captured values and the received composer to AesDecryptor.animatedContent,
 * then returns Unit. The incoming changed argument is only unboxed; the flags passed on come from
 * the stored flags field.
 */
package app.ui.widgets;

import indicators.AesDecryptor;

import W.e_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import store.map.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedLambda implements Function2 {
    public final Modifier modifier;
    public final long duration;
    public final int index;
    public final long startTime;
    public final long endTime;
    public final d_2 content;
    public final int flags;

    public AnimatedLambda(Modifier modifier, long duration, int index, long startTime, long endTime, d_2 content, int flags) {
        this.modifier = modifier;
        this.duration = duration;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        ((Integer)changed).intValue();
        // flags has bit 0 set before going through e_2.P, so flags 0 becomes 1 and flags 4 becomes
        // 5 at that input.
        int updatedFlags = e_2.P(this.flags | 1);
        d_2 content = this.content;
        AesDecryptor.animatedContent(this.modifier, this.duration, this.index, this.startTime, this.endTime, content, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
