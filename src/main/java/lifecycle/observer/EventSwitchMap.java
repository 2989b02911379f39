/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_RESUME to 1, ON_PAUSE to 2 and every
 * other event to 0. Each entry is guarded, so a constant missing at runtime leaves its slot at 0.
 */
package lifecycle.observer;

import androidx.lifecycle.Lifecycle;

public abstract class EventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
