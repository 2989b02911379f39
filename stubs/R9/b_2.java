// Stand-in: Hilt's GeneratedComponentManager under the name the app uses (b = generatedComponent).
package R9;

import generated.GeneratedComponentHolder;

public interface b_2 extends GeneratedComponentHolder {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
