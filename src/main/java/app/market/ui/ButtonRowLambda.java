/*
 * Redraws the price button row when the composer calls back: invoke takes the composer and an
 * unused int, then calls AppHelpers.PriceButton again with the three callbacks, the timeout and
 * the changed and default masks captured in the constructor. The arguments are passed in the same
 * order they were stored.
 */
package app.market.ui;

import androidx.compose.runtime.Composer;
import compose.CollectionFactory;

import app.messaging.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowLambda implements Function2
{
    public final Function0 $onConfirm;
    public final int $$changed;
    public final Function0 $onCancel;
    public final long $timeoutMs;
    public final Function0 $onReset;
    public final int $$changed1;
    public final int $$default;

    public ButtonRowLambda(final Function0 $onConfirm, final int $$changed, final Function0 $onCancel, final long $timeoutMs, final Function0 $onReset, final int $$changed1, final int $$default) {
        this.$onConfirm = $onConfirm;
        this.$$changed = $$changed;
        this.$onCancel = $onCancel;
        this.$timeoutMs = $timeoutMs;
        this.$onReset = $onReset;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object $composer, final Object value) {
        ((Number)value).intValue();
        // Sets bit 0 of the second changed mask before normalizing it through updateChangedFlags;
        // the first mask, $$changed, goes through unaltered in its own argument slot.
        final int changed = CollectionFactory.updateChangedFlags(this.$$changed1 | 0x1);
        final Function0 onReset = this.$onReset;
        final int $$default = this.$$default;
        AppHelpers.PriceButton(this.$onConfirm, this.$$changed, this.$onCancel, this.$timeoutMs, onReset, (Composer)$composer, changed, $$default);
        return Unit.INSTANCE;
    }
}
