/*
 * Composable body that forwards a stored pair of callbacks, a stored Function0 and stored change
 * flags to one of three screen functions picked by mode: 0 goes to InstallContent, 1 to
 * ProductsTabs, and 2 or any other value to OrderDetailsContent. Each call gets the composer from
 * invoke plus the flags with bit 0 set. The arguments always go in the order primaryAction, value,
 * secondaryAction, whichever constructor built the object.
 */
package app.ui4;

import app.analytics.TextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.order.compose.OrderUiKt;

import runtime.CollectionFactory;
import androidx.compose.runtime.Composer;

import app.messaging.AppHelpers;

public final class ActionContent implements Function2 {
    /**
     * Change flags captured at creation; invoke ORs in 1 before each call, so stored flags of 4
     * are passed on as 5 through updateChangedFlags.
     */
    public final int flags;
    /**
     * Selects the target function; only 0, 1 and 2 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int mode;
    public final Function0 primaryAction;
    public final Function1 secondaryAction;
    public final Function0 value;

    /**
     * This constructor always sets mode 0 (InstallContent), and its parameter order (flags,
     * primary, value, secondary) differs from the other constructor.
     */
    public ActionContent(int n10, Function0 function0, Function0 function02, Function1 function1) {
        this.mode = 0;
        this.primaryAction = function0;
        this.secondaryAction = function1;
        this.value = function02;
        this.flags = n10;
    }

    /**
     * Takes flags and mode last; the second Function0 argument becomes value, not primaryAction.
     */
    public ActionContent(Function0 function0, Function0 function02, Function1 function1, int n10, int n11) {
        this.mode = n11;
        this.primaryAction = function0;
        this.value = function02;
        this.secondaryAction = function1;
        this.flags = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Modes 2 and default run the same call, so an unknown mode still renders order details.
        switch (this.mode) {
            default: {
                OrderUiKt.OrderDetailsContent(CollectionFactory.updateChangedFlags(this.flags | 1), composer, this.primaryAction, this.value, this.secondaryAction);
                break;
            }
            case 2: {
                OrderUiKt.OrderDetailsContent(CollectionFactory.updateChangedFlags(this.flags | 1), composer, this.primaryAction, this.value, this.secondaryAction);
                break;
            }
            case 1: {
                AppHelpers.ProductsTabs(CollectionFactory.updateChangedFlags(this.flags | 1), composer, this.primaryAction, this.value, this.secondaryAction);
                break;
            }
            case 0: {
                int n12 = CollectionFactory.updateChangedFlags(this.flags | 1);
                Function0 function0 = this.primaryAction;
                Function1 function1 = this.secondaryAction;
                TextFieldKt.InstallContent(n12, composer, function0, this.value, function1);
            }
        }
        return Unit.INSTANCE;
    }
}
