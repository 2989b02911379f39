/*
 * Zero-argument callback bound to an InstallFragment, whose mode selects the action: mode 0
 * returns the fragment's isFirstLoad value, and any other mode dismisses the fragment and returns
 * Unit.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int mode;
    public final InstallFragment target;

    public DismissAction(InstallFragment installFragment, int n2) {
        this.mode = n2;
        this.target = installFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                this.target.dismiss();
                return Unit.INSTANCE;
            }
            // Case 0 exits the switch and reaches the final return, which reads isFirstLoad
            // without dismissing.
            case 0: 
        }
        return this.target.isFirstLoad;
    }
}
