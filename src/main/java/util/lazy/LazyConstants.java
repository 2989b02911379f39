/*
 * Holds one lazy value built by LazyValueInitializer in LazyThreadSafetyMode.NONE. That mode does
 * no locking, so first access should stay on a single thread.
 */
package util.lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyConstants {
    public static final Object lazyValue;

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        LazyValueInitializer initializer = LazyValueInitializer.INSTANCE;
        lazyValue = LazyKt.b(lazyThreadSafetyMode, initializer);
    }
}
