/*
 * Zero-argument supplier of a fixed boolean: mode 0 returns value unchanged, and any other mode
 * returns its negation, so mode 1 with true yields false.
 */
package app.ui4;

import kotlin.jvm.functions.Function0;

public final class ValueGetter implements Function0 {
    public final int mode;
    public final boolean value;

    public ValueGetter(int n10, boolean bl2) {
        this.mode = n10;
        this.value = bl2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                boolean bl2 = this.value;
                return !bl2;
            }
            // Case 0 leaves the switch and returns value as stored.
            case 0: 
        }
        return this.value;
    }
}
