/*
 * Replays an ActionDispatcher.showPowerSource call for one PowerSource with two booleans. The call
 * uses the Composer given to invoke and a flag word built from changedFlags with the lowest bit
 * forced on, then passed through CollectionFactory.updateChangedFlags.
 */
package app.ui5;

import com.quanebex.core.model.marketplace.PowerSource;
import compose.CollectionFactory;
import compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import actions.ActionDispatcher;

public final class PowerSourceLambda implements Function2 {
    public final PowerSource powerSource;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Forced odd before the update: 2 becomes 3.
     */
    public final int changedFlags;  //changed flags

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The booleans keep the order enabled, then visible.
        ActionDispatcher.showPowerSource(this.powerSource, this.enabled, this.visible, (Composer)obj, CollectionFactory.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public PowerSourceLambda(PowerSource powerSource, boolean enabled, boolean visible, int changedFlags) {
        this.powerSource = powerSource;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }
}
