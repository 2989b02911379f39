/*
 * LifecycleOwner that returns the Lifecycle given to its constructor, so an existing Lifecycle can
 * be passed wherever an owner is required.
 */
package lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerImpl implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleOwnerImpl(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
