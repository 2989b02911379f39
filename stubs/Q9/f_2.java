// Stand-in: Hilt's ApplicationComponentManager under the name the app uses (b = generatedComponent).
package Q9;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Unlike Hilt's, this holds an ApplicationComponentManager rather than being one.
 */
public final class f_2 implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    public f_2(ComponentSupplier supplier) {
        manager = new ApplicationComponentManager(supplier);
    }

    public Object b() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
