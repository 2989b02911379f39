/*
 * Wraps one ModelHandle in a final field named store.
 */
package app.ui3;

import app.work.ModelHandle;

public final class ProviderRef {
    public final ModelHandle store;

    public ProviderRef(ModelHandle store) {
        this.store = store;
    }
}
