/*
 * Captures the arguments of one OrderComposables.PriceSummary call (quantity, amount, label, click
 * callback and color) and replays that call with the Composer passed to invoke. Both variant
 * branches perform the same call.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import compose.CollectionFactory;

public final class ParamContent implements Function2 {
    public final int variant;
    public final int quantity;
    public final double amount;
    public final String label;
    public final Function0 onClick;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * variant comes last in the parameter list, and it only chooses a branch in invoke.
     */
    public ParamContent(int quantity, double amount, String label, Function0 onClick, long color, int changedFlags,
            int defaultFlags, int variant) {
        this.variant = variant;
        this.quantity = quantity;
        this.amount = amount;
        this.label = label;
        this.onClick = onClick;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) o;
                // The changed mask goes through CollectionFactory.updateChangedFlags with its
                // lowest bit set, for example 4 becomes 5. defaultFlags reach PriceSummary
                // untouched.
                int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
                long color = this.color;
                int defaultFlags = this.defaultFlags;
                OrderComposables.PriceSummary(quantity, amount, label, onClick, color, composer, flags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int flags = CollectionFactory.updateChangedFlags(this.changedFlags | 1);
                long color = this.color;
                int defaultFlags = this.defaultFlags;
                OrderComposables.PriceSummary(quantity, amount, label, onClick, color, composer, flags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
