/*
 * Re-invokes UiHelpers.filterChips with nine captured arguments and the composer it is given, then
 * returns Unit. The changed argument is unboxed and discarded; the flags actually passed come from
 * changedFlags.
 */
package app.product.ui;

import W.e_2;
import W.o_2;

import helpers.UiHelpers;

import j0.r;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final r state;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final int count;
    public final Integer selectedId;
    public final Set items;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onAction;
    public final int changedFlags;

    public ScreenActionLambda(r state, Function0 onDismiss, boolean enabled, int count, Integer selectedId, Set items, Function1 onSelect, Function1 onChange, Function1 onAction, int changedFlags) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.count = count;
        this.selectedId = selectedId;
        this.items = items;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer is cast to o_2 rather than Composer, so filterChips receives that type.
        o_2 currentComposer = (o_2)composer;
        ((Integer)changed).intValue();
        // Bit 0 is set on changedFlags before it passes through e_2.P, so for changedFlags 6 the
        // input to e_2.P is 7.
        int updatedFlags = e_2.P(this.changedFlags | 1);
        Function1 onChange = this.onChange;
        Function1 onAction = this.onAction;
        UiHelpers.filterChips(this.state, this.onDismiss, this.enabled, this.count, this.selectedId, this.items, this.onSelect, onChange, onAction, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
