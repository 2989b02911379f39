/*
 * Callback that writes a number it receives into a shared MutableIntState, with kind choosing how
 * the boxed argument is read.
 */
package app.market.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSetterLambda implements Function1 {
    public final int kind;
    public final MutableIntState $index$delegate;

    public IntSetterLambda(final MutableIntState $index$delegate, final int kind) {
        this.kind = kind;
        this.$index$delegate = $index$delegate;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a boxed Integer; any other type throws ClassCastException here.
                final int intValue = (Integer) o;
                this.$index$delegate.setIntValue(intValue);
                return Unit.INSTANCE;
            }
            default: {
                // Every other kind expects a Double and truncates toward zero, so 2.9 stores 2 and
                // -2.9 stores -2.
                this.$index$delegate.setIntValue((int) (((Double)o).doubleValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
