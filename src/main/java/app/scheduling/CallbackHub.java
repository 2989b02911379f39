/*
 * Ties three timers built from a config to a list of change listeners. The constructor creates the
 * timers, adds each to the given group and subscribes the hub to all of them. After that, any
 * timer change is fanned out through onChanged to every registered callback in registration order.
 * isEnabled and maxCount are copied from the config but not read here.
 */
package app.scheduling;

import java.util.ArrayList;
import java.util.List;

import config.TimerConfig;
import grouping.TimerGroup;
import timing.ChangeListener;
import timing.Timer;

public final class CallbackHub implements PaymentMethodViewHolder, ChangeListener {
    public final ArrayList callbacks = new ArrayList();
    public final boolean isEnabled;
    public final int maxCount;
    public final Timer primaryTimer;
    public final Timer secondaryTimer;
    public final Timer tertiaryTimer;

    public CallbackHub(TimerGroup timerGroup, TimerConfig config) {
        // getClass throws on a null config before any field is read.
        config.getClass();
        this.isEnabled = config.enabled;
        this.maxCount = config.maxCount;
        this.primaryTimer = config.primary.createTimer();
        this.secondaryTimer = config.secondary.createTimer();
        this.tertiaryTimer = config.tertiary.createTimer();
        timerGroup.addTimer(this.primaryTimer);
        timerGroup.addTimer(this.secondaryTimer);
        timerGroup.addTimer(this.tertiaryTimer);
        // The hub subscribes only after all three timers exist and have joined the group, so every
        // timer it listens to is also in the group.
        this.primaryTimer.addListener(this);
        this.secondaryTimer.addListener(this);
        this.tertiaryTimer.addListener(this);
    }

    // Forwards a change from any of the timers to every registered listener.
    @Override
    public final void onChanged() {
        // The loop reads size on every pass, so a listener registered during dispatch is also
        // called in that same pass.
        for (int i = 0; i < this.callbacks.size(); i++) {
            ((ChangeListener) this.callbacks.get(i)).onChanged();
        }
    }

    @Override
    public final void onUpdate(List list, List list2) {
    }

    /**
     * Duplicates are kept, so a listener registered twice is called twice per change.
     */
    public final void register(ChangeListener object) {
        this.callbacks.add(object);
    }
}
