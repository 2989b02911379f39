/*
 * Draws a PowerSource through ActionDispatcher.showPowerSource, with a fixed enabled value chosen
 * by mode: true for mode 0 and false otherwise. The call can be skipped. If the low two bits of
 * the second argument equal 2 and the Composer reports that it is skipping, skipToGroupEnd is
 * called and showPowerSource is not. Otherwise showPowerSource runs with the constant flag value
 * 48.
 */
package app.ui5;

import com.quanebex.core.model.marketplace.PowerSource;
import compose.Composer;
import compose.Composer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import actions.ActionDispatcher;

public final class PowerSourceToggleLambda implements Function2 {
    public final PowerSource powerSource;
    public final boolean visible;
    /**
     * 0 passes true as the enabled argument, and any other value passes false.
     */
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: a second argument of 6 gives 6 & 3 = 2, so skipping happens if
                // isSkipping is true. A value of 7 gives 3, which always draws. The argument must
                // be a Number and the Composer a Composer2.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer2)composer).isSkipping()) {
                    ActionDispatcher.showPowerSource(powerSource, true, visible, composer, 48);
                } else {
                    ((Composer2) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer2)composer2).isSkipping()) {
                    // Identical to the mode 0 branch except for the false enabled argument.
                    ActionDispatcher.showPowerSource(powerSource, false, visible, composer2, 48);
                } else {
                    ((Composer2) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public PowerSourceToggleLambda(PowerSource powerSource, boolean visible, int mode) {
        this.mode = mode;
        this.powerSource = powerSource;
        this.visible = visible;
    }
}
